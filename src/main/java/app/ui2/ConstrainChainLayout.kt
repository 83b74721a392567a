/*
 * A constraint block that places a composable 16dp after one reference, stretches it toward either
 * a second reference or the parent's end, and centers it vertically.
 */
package app.ui2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainChainLayout(
    private val anchor: ConstrainedLayoutReference,
    private val reversed: Boolean,
    private val otherAnchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(p1: ConstrainScope) {
        p1.apply {
            start.linkTo(
                anchor = anchor.end,
                margin = 16.dp,
            )
            // ends before the other reference when reversed, otherwise before the parent's end
            val endAnchor = when {
                reversed -> otherAnchor.start
                else -> parent.end
            }
            // In the reversed case the item keeps an 8dp gap before the other reference. Otherwise
            // it stops 72dp short of the parent's end.
            val endMargin = when {
                reversed -> 8.dp
                else -> 72.dp
            }
            end.linkTo(
                anchor = endAnchor,
                margin = endMargin,
            )
            // The width becomes the space between both links. For example, with a 360dp parent, an
            // anchor ending at 56dp and reversed false: 360 − 72 − (56 + 16) = 216dp.
            width = Dimension.fillToConstraints
            centerVerticallyTo(parent)
        }
    }
}
