/*
 * Measures and places a layout's children by delegating to a ConstraintLayout Measurer with a
 * fixed ConstraintSet. During measure, performMeasure sizes each child against the incoming
 * constraints and records its Placeable in a map. The layout block then hands that same map to
 * performLayout to place the children, and the layout takes exactly the size the Measurer reports.
 * The file-level suppression lets this code reference members that Kotlin visibility would
 * otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.temperatures.details

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer

// Reads both states during measurement so that changes to them trigger a new measure pass
internal class TemperatureLayoutPolicy(
    val widthDp: State<*>,
    val constraints: Measurer,
    val measureState: ConstraintSet,
    val heightDp: State<*>
): MeasurePolicy{
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: androidx.compose.ui.unit.Constraints
    ): MeasureResult {
        // The map is filled by performMeasure and read back by performLayout, so measuring must
        // finish before the placement block runs.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        widthDp.value
        // Qualified with this@ because the measure parameter named constraints shadows the
        // Measurer property of the same name.
        val desiredSize = this@TemperatureLayoutPolicy.constraints.performMeasure(
            constraints, layoutDirection, measureState, measurables, placeableMap
        )
        heightDp.value
        // No alignment lines are reported to the parent.
        return layout(desiredSize.width, desiredSize.height, emptyMap()){
            with(this@TemperatureLayoutPolicy.constraints) {
                performLayout(measurables, placeableMap)
            }
        }
    }
}
