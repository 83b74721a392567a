/*
 * Measures a constraint-based layout by calling the constraint set's f, which returns a Long. The
 * width and height are unpacked from that Long, and the children are placed through e using the
 * same measurable map.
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

class ConstraintLayoutPolicy(
  private val preState: MutableState<Boolean>,
  private val constraintSet: v,
  private val constraintScope: n,
  private val postState: MutableState<Boolean>
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // The same map instance goes to both f and e, so placement sees the measurable pairs that
    // measuring produced.
    val constraintMapping = mutableMapOf<Measurable, Measurable>()
    // Reading the state here registers it with this measure pass, so a change to preState causes a
    // remeasure.
    preState.value
    val size = with(constraintSet) {
      f(constraints, layoutDirection, constraintScope, measurables, constraintMapping)
    }
    postState.value
    // The high 32 bits hold the width and the low 32 bits hold the height. For example, (120 shl
    // 32) or 48 unpacks to 120 by 48.
    val width = size shr 32
    val height = size and 0xFFFFFFFF
    return layout(width.toInt(), height.toInt()) {
      constraintSet.e(this, measurables, constraintMapping)
    }
  }
}
