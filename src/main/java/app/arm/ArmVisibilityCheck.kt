/*
 * Reports true when ArmStatusUi.isWithin20 matches the current int state against the disarmed or
 * armed-total value, or against armed-partial only when allowed is true.
 */
package app.arm

import androidx.compose.runtime.MutableIntState

class ArmVisibilityCheck(
    private val allowed: Boolean,
    private val state: MutableIntState
) : () -> Boolean {
    override fun invoke(): Boolean {
        val value = state.intValue
        return ArmStatusUi.isWithin20(
            ArmStatusUi.disarmedValue,
            value
        ) || ArmStatusUi
            .isWithin20(
                ArmStatusUi.armedTotalValue,
                value
            ) || allowed && ArmStatusUi.isWithin20(
            ArmStatusUi.armedPartialValue,
            value
        )
    }
}
