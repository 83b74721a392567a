/*
 * Constraint block that links an element's start, end and bottom to the parent, leaving top
 * unlinked, which centres it horizontally along the bottom.
 */
package app.ui.country

import androidx.constraintlayout.compose.ConstrainScope

object CenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
