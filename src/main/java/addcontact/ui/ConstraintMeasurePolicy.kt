/*
 * Delegates measuring and placing of children to a ConstraintLayout Measurer driven by a
 * ConstraintSet. Each measure pass reads beforeState, has the Measurer measure every child into a
 * shared placeables map, reads afterState, and then reports the returned size. It then places
 * children from that same map. The map filled by performMeasure is the one performLayout needs, so
 * the two calls must share it and keep that order.
 */
package addcontact.ui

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
    private val beforeState: MutableState<Any?>,
    private val constraints: Measurer,
    private val options: ConstraintSet,
    private val afterState: MutableState<Any?>,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, measureConstraints: Constraints): MeasureResult {
        // Filled by performMeasure and read back by performLayout within the same pass.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Reading the states makes this measure pass observe them.
        beforeState.value
        val size = constraints.performMeasure(
            measureConstraints,
            layoutDirection,
            options,
            measurables,
            placeables,
        )
        afterState.value
        // The layout takes exactly the size the Measurer computed and publishes no alignment
        // lines.
        return layout(size.width, size.height, emptyMap()) {
            with(constraints) {
                performLayout(measurables, placeables)
            }
        }
    }

}
