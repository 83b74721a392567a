/*
 * Composable lambda that shows EventRulesSection for the event-based rules in the UI state. The
 * edit handler is built from the navigator, and rule actions come straight from the event-based
 * actions.
 */
package app.automation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.automation.observer.EventBasedRuleActions
import app.automation.ui5.EventRulesSection
import automation.rules.DraraRixUiState
import androidx.navigation.NavHostController as NavBackStackRefresher
import rulelist.RulesListEditAction

class RulesListContent(
    val viewModel: DraraRixUiState,
    val callbacks: EventBasedRuleActions,
    val navigator: NavBackStackRefresher
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        EventRulesSection(
            rule = viewModel.eventBasedRules,
            onEdit = remember(navigator) {
                RulesListEditAction(5, navigator)
            },
            onAction = callbacks.ruleAction
        )
    }
}
