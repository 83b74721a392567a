/*
 * Runs a ConstraintLayout measure of all children against the given ConstraintSet and returns a
 * layout of the resulting size. Its placement step reuses the same Measurer and placeable map.
 */
package feedback.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
    private val widthState: MutableState<Unit>,
    private val constraintSet: Measurer,
    private val constraintOptions: ConstraintSet,
    private val heightState: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        list: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Filled by performMeasure with each child's placeable and read again during placement, so
        // one map must serve both phases.
        val map = mutableMapOf<Measurable, Placeable>()
        // Reading the state inside measure makes this pass depend on it, so a change to its value
        // re-runs measurement.
        widthState.value
        val measureResult = constraintSet.performMeasure(
            constraints,
            layoutDirection,
            this@ConstraintMeasurePolicy.constraintOptions,
            list,
            map,
        )
        heightState.value
        return layout(
            measureResult.width,
            measureResult.height,
            emptyMap(),
            ConstraintPlacementLambda(constraintSet, list, map),
        )
    }
}
