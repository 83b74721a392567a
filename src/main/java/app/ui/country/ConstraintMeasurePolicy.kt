/*
 * Measure policy that takes the layout size from constrain.f and runs constrain.e inside the
 * placement block. One map, created fresh per measure pass, is handed to both calls. It also reads
 * two states so that changes to them trigger remeasurement.
 */
package app.ui.country

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.n_2
import androidx.constraintlayout.compose.v_2

class ConstraintMeasurePolicy(private val hiddenFlag: MutableState<Boolean>, private val constrain: v_2, val state: n_2, private val measuredSize: MutableState<Long>) : MeasurePolicy {
    override fun MeasureScope.measure(measurable: List<Measurable>, constraint: Constraints): MeasureResult {
        val placeholdersBefore = LinkedHashMap<Measurable, Placeable>()
        // Read only so that a change triggers remeasurement
        hiddenFlag.value
        val sizePackedInt = constrain.f(
            constraint,
            layoutDirection,
            state,
            measurable,
            placeholdersBefore
        )
        // measuredSize is read for the same reason as hiddenFlag, and its value is discarded.
        measuredSize.value
        // The Long packs width in the high 32 bits and height in the low 32 bits. For example,
        // (100 shl 32) or 200 unpacks to width 100 and height 200.
        return layout((sizePackedInt shr 32).toInt(), (sizePackedInt and 0xffffffffL).toInt(), emptyMap()) {
            constrain.e(
                this,
                measurable,
                placeholdersBefore
            )
        }
    }
}
