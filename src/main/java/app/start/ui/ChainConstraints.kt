/*
 * Stretches an element across the parent's full width and from the parent's top down to the given
 * reference's top. Its height is fillToConstraints, so it grows or shrinks as that reference
 * moves.
 */
package app.start.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ChainConstraints(private val constraintSet: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
   override fun invoke(scope: ConstrainScope) {
      with(scope) {
         start.linkTo(parent.start)
         end.linkTo(parent.end)
         top.linkTo(parent.top)
         bottom.linkTo(constraintSet.top, margin = (-22).dp)
         height = Dimension.fillToConstraints
      }
   }
}
