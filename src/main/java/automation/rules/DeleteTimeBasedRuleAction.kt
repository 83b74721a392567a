/*
 * Deletes the rule held in the rule state through the delete use case, which runs on that use
 * case's dispatcher. A loading state is shown first. On success the action tracks the deletion,
 * removes the rule from the listed time-based rules by id and closes the wizard. On failure the
 * error is handed back as a pending action.
 */
package automation.rules

import app.automation.timebased.DeleteTimeBasedRuleUseCase
import com.selvozo.trackingutils.AutomationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.Result

class DeleteTimeBasedRuleAction(private val viewModel: DraraRixViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val action = viewModel.ruleState

        // Clearing operationStatus keeps the result of an earlier operation from showing while
        // this delete runs.
        viewModel.setUiState(
            viewModel.uiState.copy(isLoading = true, operationStatus = null)
        )

        val params = DeleteTimeBasedRuleUseCase.Params(action.value)
        val useCase = viewModel.deleteTimeBasedRuleUseCase
        when (
            val deleteResult = withContext(useCase.dispatcher) {
                useCase.execute(params)
            }
        ) {
            is Result.Success -> {
                viewModel.trackEvent(AutomationEvent.AutomationAction.Delete, null)
                val deletedRuleId = action.value.id
                // uiState is read again after the suspending call returns, so changes made while
                // the delete ran are kept.
                val updatedTimeBasedRules = viewModel.uiState.timeBasedRules
                    .filterNot { it.id == deletedRuleId }

                viewModel.setUiState(
                    viewModel.uiState.copy(
                        isLoading = false,
                        operationStatus = OperationStatus.Success(
                            Operation.DeleteTimeBased
                        ),
                        timeBasedRules = updatedTimeBasedRules
                    )
                )
                viewModel.closeWizard(true)
            }

            is Result.Failure -> {
                // The view model maps the use case error, and the result is passed on as a pending
                // action rather than written into uiState here.
                viewModel.setPendingAction(
                    OperationStatus.Failed(viewModel.mapPanelErrorToState(deleteResult.error))
                )
            }
        }
    }
}
