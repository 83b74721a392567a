/*
 * Opens a rule for viewing or editing. It loads the rule into the shared selected-rule state and
 * keeps a separate copy on the view model. It then switches the screen to rule details with the
 * edit flag and sends a navigation event.
 */
package app.automation.rules

import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.coroutines.flow.update

internal class ConfigureOpenRuleSettingsStatus(
    private val viewModel: DraraRixViewModel,
    private val rule: TimeBasedRuleModel,
    private val event: NavigationEvent,
    private val isOpen: Boolean,
) {
    suspend operator fun invoke() {
        val selectedRuleState = viewModel.selectedRuleState
        selectedRuleState.update {
            rule
        }
        viewModel.selectedRule = rule.copy()
        val uiState = viewModel.uiState
        uiState.update {
            it.copy(
                activeScreen = RuleScreenDestination.RuleDetails,
                isEdit = isOpen,
            )
        }
        viewModel.navigationEvents.trySend(event)
    }
}
