/*
 * Lays out a one dp high element that stretches between the end of a label and the start of a
 * switch, centred vertically in the parent, with its visibility taken from the arm state and
 * loading flag.
 */
package app.arm

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.selvozo.jupiter.models.PropertyPresentationModel

internal class ArmedLabelConstraintBlock(
    private val labelRef: ConstrainedLayoutReference,
    private val switchRef: ConstrainedLayoutReference,
    private val propertyModel: PropertyPresentationModel
): Function1<ConstrainScope, Unit> {

    override fun invoke(constrainedLabel: ConstrainScope)  = constrainedLabel.run {
        start.linkTo(labelRef.end, margin = 24.dp)
        top.linkTo(parent.top)
        end.linkTo(switchRef.start, margin = 24.dp)
        bottom.linkTo(parent.bottom)
        // fillToConstraints sets the width to the gap left after both 24 dp margins, so it narrows
        // as the label or switch grows.
        width = Dimension.fillToConstraints
        height = Dimension.value(1.dp)
        visibility = armAlignment(propertyModel.armState, propertyModel.loading)
    }
}
