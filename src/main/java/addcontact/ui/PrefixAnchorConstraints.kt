/*
 * Places an element just below the anchor and centers it horizontally between the parent's edges.
 * The element keeps its own width rather than filling the span.
 */
package addcontact.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PrefixAnchorConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor.bottom)

        scope.start.linkTo(scope.parent.start)

        scope.end.linkTo(scope.parent.end)
    }
}
