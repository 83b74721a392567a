/*
 * Pins an element to the parent's bottom edge and centers it horizontally; its top is left
 * unlinked.
 */
package addcontact.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object TopAnchorConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)

        scope.end.linkTo(scope.parent.end)

        scope.bottom.linkTo(scope.parent.bottom)
    }
}
