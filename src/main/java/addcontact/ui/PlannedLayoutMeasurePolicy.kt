/*
 * Measures and places constraint layout children through constraintSet. measure fills a fresh map
 * while computing the size, and the placement lambda receives that same map, so e places children
 * using the results of the f call just before it. Both state reads register this pass as a reader,
 * so changing either value triggers measurement again.
 */
package addcontact.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.n_2
import androidx.constraintlayout.compose.v_2
import java.util.LinkedHashMap

class PlannedLayoutMeasurePolicy(
    val recomposeState: MutableState<Boolean>,
    val constraintSet: v_2,
    val dimensions: n_2,
    val lastState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val map = LinkedHashMap<Any, Measurable>()
        // Read only so that measuring observes this state.
        recomposeState.value
        val (width, height) = constraintSet.f(constraints, layoutDirection, dimensions, measurables, map)

        lastState.value

        val placeChildren = PlaceChildren(constraintSet, measurables, map)

        // No alignment lines are reported; width and height are taken directly from f's result.
        return layout(width, height, emptyMap(), placeChildren)
    }

    class PlaceChildren(
        val constraintSet: v_2,
        val measurables: List<Measurable>,
        val map: LinkedHashMap<Any, Measurable>
    ) : (Placeable.PlacementScope) -> Unit {
        override fun invoke(placementScope: Placeable.PlacementScope) {
            constraintSet.e(placementScope, measurables, map)
        }
    }

}
