package bramenia

import arming.state.ArmingState

/**
 * UI state of the arming sheet: the progress of the current arming request, idle until one starts.
 */
data class BrameNiaState(
    val armingState: ArmingState = ArmingState.Idle
)
