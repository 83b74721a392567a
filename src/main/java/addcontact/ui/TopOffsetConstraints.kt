/*
 * Centers an element horizontally and holds its bottom edge 64dp above the parent's bottom;
 * nothing links its top.
 */
package addcontact.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TopOffsetConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)

        scope.end.linkTo(scope.parent.end)

        scope.bottom.linkTo(scope.parent.bottom, margin = 64.dp)
    }
}
