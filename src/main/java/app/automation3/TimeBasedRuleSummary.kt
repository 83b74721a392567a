/*
 * Shows the overview content of a time-based rule, wiring its detail action to onAction.
 */
package app.automation3

import androidx.compose.runtime.Composable
import app.automation.observer.RuleEventDispatcher
import app.automation.ui6.showOverviewContent
import automation.rules.DraraRixUiState
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import androidx.navigation.NavHostController as NavBackStackRefresher

@Composable
fun TimeBasedRuleSummary(rule: TimeBasedRuleModel, state: DraraRixUiState, actions: RuleEventDispatcher, onAction: NavBackStackRefresher) {
    // The fourth argument opens the detail view through onAction.onOpenDetail(), and the last slot
    // is null.
    showOverviewContent(
        state,
        rule,
        actions,
        { onAction.onOpenDetail() },
        null
    )
}
