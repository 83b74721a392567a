/*
 * Stretches an element across the parent's width and sizes its height to the vertical gap between
 * two references.
 */
package app.temperatures.details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ChainedRowConstraints(
    val start: ConstrainedLayoutReference,
    val end: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        crate: ConstrainScope
        ) {
            val parent = crate.parent
            crate.start.linkTo(parent.start)
            crate.end.linkTo(parent.end)
            // The bottom meets `start`'s top and the top meets `end`'s bottom, so `end` lies above
            // the element and `start` below it.
            crate.bottom.linkTo(start.top)
            crate.top.linkTo(end.bottom)
            crate.height = Dimension.fillToConstraints
        }
}
