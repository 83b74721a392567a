/*
 * Implements a MeasurePolicy that reads two states around the constraint set's f call and decodes
 * f's packed Long result into a layout size. It then places the children through e, handing it the
 * map that f received.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.n
import androidx.constraintlayout.compose.v

class ConstraintMeasurePolicy(private val preState: MutableState<Boolean>, private val constraintSet: v, private val constraintScope: n,private val postState: MutableState<Boolean>) : MeasurePolicy
{
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints):
            MeasureResult
    {
        val constraintMapping = mutableMapOf<Measurable, Measurable>()
        // This read, like the one after f, subscribes the measure pass to the state, so writes to
        // either state trigger a remeasure.
        preState.value
        val size = with(constraintSet){ f(constraints, layoutDirection, constraintScope, measurables, constraintMapping) }
        postState.value
        // The upper 32 bits are the width and the lower 32 bits are the height. For example, (300
        // shl 32) or 64 gives a 300 by 64 layout.
        val width = size shr 32
        val height = size and 0xFFFFFFFF
        return layout(width.toInt(), height.toInt()) { constraintSet.e(this, measurables, constraintMapping) }
    }
}
