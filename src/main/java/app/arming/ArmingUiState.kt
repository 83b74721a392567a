package app.arming

import arming.state.ArmingState
import com.selvozo.models.arming.ArmingEvent

/**
 * The home's arming state, as TabViewModel publishes it and ArmingSliderChangesCoroutine reads it (written from those
 * callers): [showZalviVio] asks the home to open the code dialog for [armingMode] with [zalviVioArgs] digits;
 * [armingState] is the arming that the view model ran itself (quick arm), whose end refreshes the panel's status.
 */
data class ArmingUiState(
    val showZalviVio: Boolean = false,
    val zalviVioArgs: Int = 4,
    val armingMode: ArmingEvent = ArmingEvent.Arm,
    val armingState: ArmingState = ArmingState.Idle,
)
