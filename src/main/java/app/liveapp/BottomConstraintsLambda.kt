/*
 * Pins a composable to its parent's bottom edge and links its start and end to the parent's, so
 * Dimension.fillToConstraints stretches its width across the parent.
 */
package app.liveapp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

public object BottomConstraintsLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope): Unit {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
