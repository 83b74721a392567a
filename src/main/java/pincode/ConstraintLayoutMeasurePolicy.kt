/*
 * Measures and places the children of a constraint layout through the stored constraint set. A
 * fresh map is made for each measure pass. That same map goes to constraintSet.f, whose result
 * sets the layout size, and then to constraintSet.e inside the placement block, so the two calls
 * share it.
 */
package pincode

import androidx.compose.runtime.MutableState as l0_2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.n_2
import androidx.constraintlayout.compose.v_2

internal class ConstraintLayoutMeasurePolicy(
    private val markerState: l0_2<*>,
    private val constraintSet: v_2,
    private val measureHelper: n_2,
    private val layoutTrigger: l0_2<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val measureOutputMap = mutableMapOf<Any, Placeable>()

        // Read only so that measuring follows changes of this state.
        markerState.value

        val size = constraintSet.f(constraints, layoutDirection, measureHelper, measurables, measureOutputMap)

        // Read only so that measuring follows changes of this state.
        layoutTrigger.value

        // No alignment lines are reported, so parents cannot align on this layout's baselines.
        return layout(size.width, size.height, emptyMap()) {
            constraintSet.e(this, measurables, measureOutputMap)
        }
    }
}
