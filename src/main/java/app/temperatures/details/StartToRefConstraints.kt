/*
 * Centers an element horizontally in its parent and sets its bottom edge against the top of the
 * given `ref`, so it stacks above it.
 */
package app.temperatures.details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartToRefConstraints(
    val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        crate: ConstrainScope
        ) {
            val parent = crate.parent
            crate.start.linkTo(parent.start)
            crate.end.linkTo(parent.end)
            crate.bottom.linkTo(ref.top)
        }
}
