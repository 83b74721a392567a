/*
 * Constraint block that links an element's start and end to its parent's, holding it horizontally
 * between the parent's edges.
 */
package feedback.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEdgesLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val refs = scope.parent
        scope.start.linkTo(refs.start)
        scope.end.linkTo(refs.end)
    }
}
