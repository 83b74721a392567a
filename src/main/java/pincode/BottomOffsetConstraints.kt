/*
 * Constraint block for a ConstraintLayout child that links the child's e to the given reference's
 * f with a 24 dp margin and centers the child horizontally in the parent.
 */
package pincode

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BottomOffsetConstraints(private val constraintRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.e.linkTo(constraintRef.f, 24.dp)
        constrainScope.centerHorizontallyTo(constrainScope.parent)
    }

}
