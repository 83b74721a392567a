/*
 * Pins an element to its parent's top edge and centers it horizontally between the parent's start
 * and end.
 */
package app.temperatures.details

import androidx.constraintlayout.compose.ConstrainScope

object ParentAlignmentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        crate: ConstrainScope
        ) {
            val parent = crate.parent
            crate.start.linkTo(parent.start)
            crate.end.linkTo(parent.end)
            crate.top.linkTo(parent.top)
        }
}
