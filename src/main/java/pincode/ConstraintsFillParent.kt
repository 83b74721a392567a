package pincode

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless, so one object instance is shared by every call site.
 */
internal object ConstraintsFillParent : (ConstrainScope) -> Unit {

    // Links three anchors of the element to the matching anchors of the parent, without margins.
    override fun invoke(scope: ConstrainScope) {
        scope.g.a(scope.parent.f)
        scope.d.a(scope.parent.c)
        scope.f.a(scope.parent.e)
    }
}
