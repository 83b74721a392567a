/*
 * Anchors an element to the parent's bottom and stretches its width between the parent's start and
 * end edges.
 */
package app.start.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object SpreadConstraints : (ConstrainScope) -> Unit {
   override fun invoke(scope: ConstrainScope) {
      with(scope) {
         start.linkTo(parent.start)
         end.linkTo(parent.end)
         bottom.linkTo(parent.bottom)
         width = Dimension.fillToConstraints
      }
   }
}
