/*
 * A constraint block that links only the start edge to the parent's start and leaves every other
 * edge unconstrained.
 */
package app.ui2

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottom : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            start.linkTo(anchor = parent.start)
        }
    }
}
