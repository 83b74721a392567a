/*
 * Measure policy that hands measuring to a Measurer. Each child's Placeable goes into a map, the
 * size comes from performMeasure, and the returned layout places children through PlaceChildren
 * using that same map.
 */
package app.settings.appearance

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.Measurer

class ThemeLayoutPolicy(
    val sizeState: MutableState<Unit>,
    val measurer: Measurer,
    val constraints: androidx.constraintlayout.compose.n_2,
    val layoutState: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new map is built on every pass, so placeables from an earlier measure are never
        // reused.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Reading the states subscribes this measure pass to their changes.
        sizeState.value
        val layoutDirection = layoutDirection
        // The qualified name selects the n_2 field, because the parameter named constraints hides
        // it.
        val cons = this@ThemeLayoutPolicy.constraints
        val size = measurer.performMeasure(constraints, layoutDirection, cons, measurables, placeables)
        layoutState.value
        return layout(size.width, size.height, emptyMap(), PlaceChildren(measurer, measurables, placeables))
    }
}
