/*
 * Clears the isOpeningRule flag in the view model's UI state and keeps every other field as it
 * was.
 */
package automation.rules

import kotlinx.coroutines.CoroutineScope

class OpeningRuleDismissAction(private val viewModel: DraraRixViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.setUiState(
            viewModel.uiState.copy(isOpeningRule = false)
        )
    }
}
