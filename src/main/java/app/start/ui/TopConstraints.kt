/*
 * Pins an element to the parent's top-start corner, leaving its size and other edges
 * unconstrained.
 */
package app.start.ui

import androidx.constraintlayout.compose.ConstrainScope

object TopConstraints : (ConstrainScope) -> Unit {
   override fun invoke(scope: ConstrainScope) {
      with(scope) {
         top.linkTo(parent.top)
         start.linkTo(parent.start)
      }
   }
}
