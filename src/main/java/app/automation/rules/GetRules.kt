/*
 * Loads the rules list. On success it stores the rules, the admin flag and whether the rule limit
 * is reached; on failure it keeps the old rules and stores a mapped error.
 */
package app.automation.rules

import kotlinx.coroutines.flow.update
import result.Result

internal class GetRules(private val viewModel: DraraRixViewModel) {
    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(isLoading = true) }
        viewModel.uiState.update {
            // For the limit, 5 rules with maxRules 5 gives maxRulesReached true, and 4 rules gives
            // false.
            when (val result = viewModel.getRulesUseCase()) {
                is Result.Success -> it.copy(
                    isLoading = false,
                    rules = result.value.timeBasedRules,
                    errorStatus = null,
                    maxRulesReached = (result.value.timeBasedRules.size >= result.value.restrictions.maxRules),
                    isAdmin = result.value.configuration.isAdmin,
                )
                is Result.Failure -> it.copy(isLoading = false, errorStatus = viewModel.toErrorStatus(result.error))
            }
        }
    }
}
