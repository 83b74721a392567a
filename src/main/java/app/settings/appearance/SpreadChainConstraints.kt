package app.settings.appearance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class SpreadChainConstraints(): (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        // Start, top and end are linked to the parent, but bottom is not, so the height comes only
        // from the percent value.
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        // Fills the space between start and end, 19% of the parent's height
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.percent(0.19f)
    }
}
