/*
 * Attaches an element to the parent's top, start and end, and stretches its width across that
 * span; its bottom edge is left unlinked.
 */
package addcontact.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentSpreadConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)

        scope.start.linkTo(scope.parent.start)

        scope.end.linkTo(scope.parent.end)

        scope.width = Dimension.fillToConstraints
    }
}
