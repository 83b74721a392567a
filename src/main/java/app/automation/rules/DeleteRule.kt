package app.automation.rules

import app.automation.timebased.DeleteTimeBasedRuleUseCase
import kotlinx.coroutines.flow.update
import result.Result

internal class DeleteRule(private val viewModel: DraraRixViewModel) {
    suspend operator fun invoke() {
        // Loading is shown before the call, and both result branches clear it.
        viewModel.uiState.update {
            it.copy(isLoading = true)
        }
        // The delete call runs inside update's lambda. update may rerun the lambda if uiState
        // changes meanwhile.
        viewModel.uiState.update {
            when (
                val result = viewModel.deleteRuleUseCase(
                    DeleteTimeBasedRuleUseCase.Params(
                        viewModel.selectedRuleState.value,
                    ),
                )
            ) {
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
