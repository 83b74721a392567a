/*
 * Pins an element to its parent's bottom edge and centers it horizontally between the parent's
 * start and end.
 */
package app.temperatures.details

import androidx.constraintlayout.compose.ConstrainScope

object BottomAlignedConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        crate: ConstrainScope
    ) {
            val parent = crate.parent
            crate.bottom.linkTo(parent.bottom)
            crate.start.linkTo(parent.start)
            crate.end.linkTo(parent.end)
        }
}
