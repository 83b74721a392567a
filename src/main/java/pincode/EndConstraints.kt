/*
 * Stateless constraint block that centers the child horizontally in the parent and links its e to
 * the parent's d with a 128 dp margin.
 */
package pincode

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object EndConstraints : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        constrainScope.centerHorizontallyTo(parent)
        constrainScope.e.linkTo(parent.d, 128.dp)
    }
}
