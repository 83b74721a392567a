/*
 * Stateless constraint block, shared as a single object, that links the child's f to the parent's
 * e and its e to the parent's d, with no margins.
 */
package pincode

import androidx.constraintlayout.compose.ConstrainScope

object CenterConstraints : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        constrainScope.f.linkTo(parent.e)
        constrainScope.e.linkTo(parent.d)
    }
}
