/*
 * Routes the app bar action by the active screen: nothing on the list, a panel check on the name
 * step, and set-name on details.
 */
package app.automation.rules

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OnAppBarActionEvent(private val viewModel: DraraRixViewModel) {
    operator fun invoke() {
        when (viewModel.uiState.value.activeScreen) {
            RuleScreenDestination.RulesList -> Unit
            RuleScreenDestination.RuleName -> viewModel.checkPanelStatusBeforeContinue(
                if (viewModel.uiState.value.isEdit) RuleEditOperation.Update else RuleEditOperation.Add,
            )
            // invoke is not suspending, so the suspending call is launched in the view model
            // scope.
            RuleScreenDestination.RuleDetails -> viewModel.viewModelScope.launch { viewModel.onSetNameClicked() }
        }
    }
}
