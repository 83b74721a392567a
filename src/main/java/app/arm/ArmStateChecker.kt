/*
 * Reads the slider position from the shared int state and picks the arm state whose stored value
 * passes ArmStatusUi.isWithin100. It reports that state only when ArmStatusUi.isArmingChange
 * counts it as a change from ArmStatusUi.currentArmState.
 */
package app.arm

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.selvozo.jupiter.models.ArmViewState

/**
 * Maps the slider position to an arm state and reports it when it differs from the current one.
 */
class ArmStateChecker(
    private val canArmPartial: Boolean,
    private val armStateSource: MutableIntState,
    private val haptics: HapticFeedback,
    private val onStateChanged: (ArmViewState) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        val emitAbort = ArmStatusUi.emitAbortInBackground
        val previousState = ArmStatusUi.currentArmState
        val position = armStateSource.intValue
        // Checks run in order, so a position that passes more than one test resolves to total
        // before disarmed and disarmed before partial. Partial also needs canArmPartial, and a
        // position matching none keeps the previous state.
        val newState = when {
            ArmStatusUi.isWithin100(ArmStatusUi.armedTotalValue, position) -> ArmViewState.ARMED_TOTAL
            ArmStatusUi.isWithin100(ArmStatusUi.disarmedValue, position) -> ArmViewState.DISARMED
            ArmStatusUi.isWithin100(ArmStatusUi.armedPartialValue, position) && canArmPartial -> ArmViewState.ARMED_PARTIAL
            else -> previousState
        }

        // When emitAbortInBackground is set, neither the haptic nor the callback fires.
        if (!emitAbort && ArmStatusUi.isArmingChange(previousState, newState)) {
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            onStateChanged(newState)
        }
    }
}
