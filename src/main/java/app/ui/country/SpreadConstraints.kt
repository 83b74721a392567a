/*
 * Constraint block that stretches an element across the parent's width and fits it between the
 * parent's top and the top of the given reference.
 */
package app.ui.country

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadConstraints(private val scope: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(scope.top)
            // fillToConstraints makes the width span the start-to-end links instead of wrapping
            // the content.
            width = Dimension.fillToConstraints
        }
    }
}
