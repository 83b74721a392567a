/*
 * Renders the add/edit bottom bar for a time-based rule by forwarding the state, rule and
 * dispatcher to showAddEditRuleBottomBar, with the bar disabled according to the support level.
 */
package app.automation3

import androidx.compose.runtime.Composable
import app.automation.observer.RuleEventDispatcher
import app.automation.ui6.showAddEditRuleBottomBar
import automation.rules.DraraRixUiState
import com.selvozo.domain.automation.model.AutomationSupportLevel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import androidx.navigation.NavHostController as NavBackStackRefresher

@Composable
fun TimeBasedRuleBottomBar(
    rule: TimeBasedRuleModel,
    state: DraraRixUiState,
    resources: RuleEventDispatcher,
    onAction: NavBackStackRefresher
) {
    // True when the support level is below event based rules
    val isDisabled = state.supportLevel < AutomationSupportLevel.EVENT_BASED_RULES
    // Arguments are positional, so their order must match the callee's parameters. Both callback
    // slots get the same lambda, so either one navigates back through onGoBack, and the sixth slot
    // is null.
    showAddEditRuleBottomBar(
        state,
        rule,
        isDisabled,
        { onAction.onGoBack() },
        { onAction.onGoBack() },
        null,
        resources)
}
