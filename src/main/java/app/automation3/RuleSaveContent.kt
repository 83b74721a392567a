/*
 * Composable lambda that shows RuleSaveScreen for one time-based rule within the shared UI state.
 * The event dispatcher serves directly as the confirm handler, and the dismiss handler is built
 * from the navigator.
 */
package app.automation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.automation.observer.RuleEventDispatcher
import automation.rules.DraraRixUiState
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import app.start.ui.StartActivityAction
import androidx.navigation.NavHostController as NavBackStackRefresher
import timebased.RuleSaveScreen

class RuleSaveContent(
    val ruleModel: TimeBasedRuleModel,
    val viewModel: DraraRixUiState,
    val callbacks: RuleEventDispatcher,
    val navigator: NavBackStackRefresher
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        RuleSaveScreen(
            automation = viewModel,
            rule = ruleModel,
            onConfirm = callbacks,
            onDismiss = remember(navigator) {
                StartActivityAction(2, navigator)
            }
        )
    }
}
