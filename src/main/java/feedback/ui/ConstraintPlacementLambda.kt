/*
 * Placement step for a constraint layout: inside the placement scope it asks the Measurer to
 * position the children using the placeables recorded during the measure pass that created it.
 */
package feedback.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintPlacementLambda(
    private val constraintSet: Measurer,
    private val composables: List<Measurable>,
    private val constraintMeasures: MutableMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(constraintSet) {
            scope.performLayout(composables, constraintMeasures)
        }
    }
}
