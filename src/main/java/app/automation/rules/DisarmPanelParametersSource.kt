package app.automation.rules

import app.panel.arming.PanelArmingUseCase
import kotlinx.coroutines.flow.update
import result.Result

/**
 * Source form of the kept-out DisarmPanelParameters.kt, which names another version's state (uiState,
 * getArmingActionParameters, dialogEvents, disarmResult), for this view model: the "yes" to disarming before an
 * operation (DraraRixAction.DisarmPanelClickedYes) fetches the panel's id and code length and asks the rule screen
 * for the code (DisarmState.LetsDisarmPanel, which StateHandler kind 6 turns into the code dialog), the pending
 * operation carried along; a failed fetch is shown as CouldNotDisarmPanel.
 */
internal class DisarmPanelParameters(
    private val viewModel: DraraRixViewModel,
    private val action: RuleEditOperation,
) {
    suspend operator fun invoke() {
        viewModel._uiState.update { it.copy(isLoading = true) }
        val statusUseCase = viewModel.panelChecks.getPanelStatusUseCase
        when (val result = PanelArmingUseCase(statusUseCase.pmsRepository, statusUseCase.ioDispatcher).getArmingActionParameters()) {
            is Result.Success -> viewModel.emitDisarmState(
                DisarmState.LetsDisarmPanel(result.value.panelId, result.value.panelCodeLength, action),
            )
            is Result.Failure -> viewModel._uiState.update {
                it.copy(operationStatus = DisarmResult.Failed(DisarmError.CouldNotDisarmPanel))
            }
        }
        viewModel._uiState.update { it.copy(isLoading = false) }
    }
}
