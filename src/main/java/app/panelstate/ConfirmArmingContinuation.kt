package app.panelstate

import androidx.lifecycle.viewModelScope
import app.arming.toArmingAction
import app.media.panelErrorMessageId
import app.panel.usecase.PmsArmingPanelUseCase
import result.Result
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.ui.panelstate.model.PinEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tries to change the panel state directly using the right [PinEvent] or
 * requests a manual change through [CheckState.GoToChange].
 */
internal fun CheckPanelStateViewModel.onUserConfirmedAction() {
    viewModelScope.launch {
        // Only Disarmed and ArmedTotal have a pin event. For any other expected state, uiState is
        // left unchanged.
        val pinEvent = when (expectedState) {
            PanelArmStatusModel.Disarmed -> PinEvent.Arming.Disarm
            PanelArmStatusModel.ArmedTotal -> PinEvent.Arming.Arm
            else -> {
                // No pin event for other states, abort.
                return@launch
            }
        }

        when (val result = withContext(armUseCase.dispatcher) {
            armUseCase.getArmingActionParameters()
        }) {
            is Result.Success -> {
                val parameters = result.value

                // If we are not going to arm the panel quickly, request a
                // manual change
                if (pinEvent != PinEvent.Arming.Arm || !parameters.isBrameNiaEnabled) {
                    uiState.value =
                        CheckState.GoToChange(
                            panelId = parameters.panelId,
                            panelCodeLength = parameters.panelCodeLength,
                            pinEvent = pinEvent
                        )
                    // Stop here so the quick-arm path below is not attempted.
                    return@launch
                }

                // If we are here, everything is set for attempting a quick arm
                when (val armResult = brameNiaUseCase(
                    PmsArmingPanelUseCase.Params(
                        armingAction = pinEvent.toArmingAction(),
                        pinCode = null
                    )
                )) {
                    is Result.Success -> {
                        uiState.value = CheckState.MatchesExpected
                    }
                    is Result.Failure -> {
                        uiState.value = CheckState.Error(panelErrorMessageId(armResult.error))
                    }
                }
            }
            is Result.Failure -> {
                // A parameter fetch failure becomes CouldNotChange rather than Error, so no
                // message id is shown.
                uiState.value = CheckState.CouldNotChange
                return@launch
            }
        }
    }
}
