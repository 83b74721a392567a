package app.ui2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places the element below [chain] and stretches it between the parent's start and end.
 */
internal fun SpreadConstraints(chain: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(chain.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}
