/*
 * Hangs an element from the anchor's bottom with no margin and sizes its width to the full span
 * between the parent's start and end edges.
 */
package addcontact.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PhoneAnchorConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor.bottom)

        scope.start.linkTo(scope.parent.start)

        scope.end.linkTo(scope.parent.end)

        scope.width = Dimension.fillToConstraints
    }
}
