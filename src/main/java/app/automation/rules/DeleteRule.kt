/*
 * Deletes the selected rule through the delete use case and shows a loading flag in the UI state
 * while the call runs.
 */
package app.automation.rules

import app.automation.timebased.DeleteTimeBasedRuleUseCase
import kotlinx.coroutines.flow.update
import result.Result

internal class DeleteRule(private val viewModel: DraraRixViewModel) {
    suspend operator fun invoke() {
        viewModel.uiState.update {
            it.copy(isLoading = true)
        }
        // The delete call runs once before update, so a rerun of update's lambda does not repeat it.
        val result = viewModel.deleteRuleUseCase(
            DeleteTimeBasedRuleUseCase.Params(
                viewModel.selectedRuleState.value,
            ),
        )
        // On success the rule with the selected id leaves the list and the screen returns to the
        // list. On failure the list and screen stay as they are, and the mapped error becomes a
        // failed result.
        viewModel.uiState.update {
            when (result) {
                is Result.Success -> it.copy(
                    isLoading = false,
                    rules = it.rules.filterNot { rule -> rule.id == viewModel.selectedRuleState.value.id },
                    disarmResult = DisarmResult.Success(RuleEditOperation.Delete),
                    activeScreen = RuleScreenDestination.RulesList,
                )
                is Result.Failure -> it.copy(
                    isLoading = false,
                    disarmResult = DisarmResult.Failed(viewModel.toErrorStatus(result.error)),
                )
            }
        }
    }
}
