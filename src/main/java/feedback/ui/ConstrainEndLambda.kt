/*
 * Constraint block that puts an element directly below the given reference, with their end edges
 * aligned.
 */
package feedback.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndLambda(
    private val refs: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(refs.end)
        scope.top.linkTo(refs.bottom)
    }
}
