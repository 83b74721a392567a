package app.tabs

import androidx.lifecycle.ViewModel
import app.arming.ArmingUiState
import app.arming.toArmingAction
import app.panel.usecase.PmsArmingPanelUseCase
import app.panel.usecase.PmsGetPanelUseCase
import app.pinmapping.mapToPinEvent
import arming.state.ArmingState
import com.selvozo.models.arming.ArmingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import mappers.toErrorState
import result.Result

/**
 * The home tabs' arming (CrowActivity's view model, shared by the home and its mini apps; written from its callers,
 * SendArmingEventCoroutine and ArmingSliderChangesCoroutine). An arming event from the slider arms at once where the
 * panel has quick arm allowed and switched on (as the widget's arm dialog does); disarming, and any arming without
 * quick arm, asks the home for the code dialog instead. [events] is what the home collects; [state] is updated by both.
 */
class TabViewModel(
    private val getPanelUseCase: PmsGetPanelUseCase,
    private val armingUseCase: PmsArmingPanelUseCase,
) : ViewModel() {
    val state = MutableStateFlow(ArmingUiState())
    val events: StateFlow<ArmingUiState> = state.asStateFlow()

    suspend fun sendArmingEvent(event: ArmingEvent) {
        val panel = when (val result = getPanelUseCase.fetchPanel(false)) {
            is Result.Success -> result.value
            is Result.Failure -> {
                state.update { it.copy(armingState = result.error.toErrorState()) }
                return
            }
        }
        if (event != ArmingEvent.Disarm && panel.canBrameNia && panel.isBrameNiaEnabled) {
            state.update { it.copy(armingMode = event, armingState = ArmingState.ArmingInProgress.Arming(event)) }
            val armed = armingUseCase(PmsArmingPanelUseCase.Params(event.mapToPinEvent().toArmingAction(), null))
            state.update {
                it.copy(armingState = if (armed is Result.Failure) armed.error.toErrorState() else ArmingState.Success)
            }
        } else {
            state.update {
                it.copy(showZalviVio = true, zalviVioArgs = panel.codeLength, armingMode = event, armingState = ArmingState.Idle)
            }
        }
    }
}
