/*
 * Constraint lambda that links scope.e to the f anchor of the given reference with 10 dp, then
 * passes the parent to scope.a.
 */
package pincode

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintTopLink(private val anchors: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.e.a(anchors.f, 10.dp)
        scope.a(scope.parent)
    }
}
