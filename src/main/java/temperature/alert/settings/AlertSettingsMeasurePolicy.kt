/*
 * Supplies a Compose measure policy that passes all measuring to helper.f and all placing to
 * helper.e, sharing one map of placeables between the two passes. It also reads two mutable states
 * while measuring, so that writing either of them makes this layout measure again.
 */
package temperature.alert.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.n_2
import androidx.constraintlayout.compose.v_2

class AlertSettingsMeasurePolicy(
    private val contentPropertiesStateMeasured: MutableState<*>,
    private val helper: v_2,
    private val constraintOptions: n_2,
    private val sliderSizeMeasured: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The same instance goes to helper.f and to helper.e, so placement works with whatever
        // measurement left in it.
        val extraData = mutableMapOf<Measurable, Placeable>()

        // The value is discarded. Reading it here subscribes this measure pass to the state, so
        // any write to it triggers a remeasure.
        contentPropertiesStateMeasured.value

        val measureResult = helper.f(
            constraints,
            layoutDirection,
            constraintOptions,
            measurables,
            extraData,
        )

        // Read only for the same subscription effect as the read above.
        sliderSizeMeasured.value

        return layout(
            measureResult.width,
            measureResult.height,
            emptyMap(),
        ) {
            helper.e(this, measurables, extraData)
        }
    }
}
