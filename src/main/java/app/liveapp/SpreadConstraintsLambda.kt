/*
 * Fills the space between the parent's top and the top of ref, stretching across the parent's full
 * width. Both dimensions use fillToConstraints, so its size comes from those links rather than
 * from its content.
 */
package app.liveapp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

public class SpreadConstraintsLambda(
    public val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    public override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(ref.top)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
