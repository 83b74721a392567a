/*
 * Constraint block that puts an element directly below the given reference, with their start edges
 * aligned.
 */
package feedback.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartLambda(
    private val refs: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(refs.start)
        scope.top.linkTo(refs.bottom)
    }
}
