/*
 * Fetches the panel parameters needed before a rule change that requires disarming. It then asks
 * the UI for a disarm dialog carrying the panel id, the code length and the pending operation.
 */
package app.automation.rules

import kotlinx.coroutines.flow.update
import result.Result

internal class DisarmPanelParameters(
    private val viewModel: DraraRixViewModel,
    private val action: RuleEditOperation,
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        uiState.update { it.copy(isLoading = true) }
        when (val result = viewModel.getArmingActionParameters.invoke()) {
            is Result.Success -> {
                viewModel.dialogEvents.emit(
                    DisarmState.LetsDisarmPanel(
                        result.value.panelId,
                        result.value.panelCodeLength,
                        action,
                    )
                )
            }
            is Result.Failure -> {
                // A failure emits no dialog and only records a fixed could-not-disarm error.
                uiState.update {
                    it.copy(disarmResult = DisarmResult.Failed(DisarmError.CouldNotDisarmPanel))
                }
            }
        }
        // This runs after both branches, so the loading flag is cleared whether or not the fetch
        // succeeded.
        uiState.update {
            it.copy(isLoading = false)
        }
    }
}
