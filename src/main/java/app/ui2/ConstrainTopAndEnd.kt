/*
 * A constraint block that links top, bottom and end to the parent, which gives vertical centering
 * at the end side and leaves the start free.
 */
package app.ui2

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopAndEnd : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainToStart: ConstrainScope) {
        constrainToStart.apply {
            bottom.linkTo(anchor = parent.bottom)
            end.linkTo(anchor = parent.end)
            top.linkTo(anchor = parent.top)
        }
    }
}
