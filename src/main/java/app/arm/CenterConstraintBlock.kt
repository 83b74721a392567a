/*
 * Pins an element to all four edges of another reference and sizes it to fill them, so it covers
 * exactly that reference's bounds.
 */
package app.arm

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CenterConstraintBlock(
    private val parentRefs: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainPropertyView: ConstrainScope) {
        constrainPropertyView.
        apply {
            start.linkTo(parentRefs.start)
            top.linkTo(parentRefs.top)
            end.linkTo(parentRefs.end)
            bottom.linkTo(parentRefs.bottom)
            // Without fillToConstraints, the four links would only centre the element at its own
            // size.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
