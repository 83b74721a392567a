/*
 * Shows the overview footer for a time-based rule, forwarding state, rule and actions unchanged.
 */
package app.automation3

import androidx.compose.runtime.Composable
import app.automation.observer.RuleEventDispatcher
import app.automation.overview.showOverviewFooter
import automation.rules.DraraRixUiState
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import androidx.navigation.NavHostController as NavBackStackRefresher

@Composable
fun TimeBasedRuleFooter(
    rule: TimeBasedRuleModel,
    state: DraraRixUiState,
    actions: RuleEventDispatcher,
    onAction: NavBackStackRefresher
) {
    // Dismissing the footer navigates back through onAction.onGoBack().
    showOverviewFooter(state = state, rule = rule, actions = actions,
        onDismiss = { onAction.onGoBack() })
}
