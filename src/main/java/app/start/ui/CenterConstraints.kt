/*
 * Pins an element to the parent's top and centers it horizontally, leaving its bottom edge
 * unconstrained.
 */
package app.start.ui

import androidx.constraintlayout.compose.ConstrainScope

object CenterConstraints : (ConstrainScope) -> Unit {
   override fun invoke(scope: ConstrainScope) {
      with(scope) {
         top.linkTo(parent.top)
         start.linkTo(parent.start)
         end.linkTo(parent.end)
      }
   }
}
