/*
 * Composable lambda that shows TimeRuleEditorScreen for one time-based rule within the shared UI
 * state. Save and cancel handlers capture both the event dispatcher and the navigator. The
 * tear-down handler needs only the navigator.
 */
package app.automation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.automation.observer.RuleEventDispatcher
import automation.rules.DraraRixUiState
import app.settings.property.DeferredActionTask
import cancel.RuleCancelAction
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import navactions.SmartPlugLambda
import androidx.navigation.NavHostController as NavBackStackRefresher
import timebased.TimeRuleEditorScreen

class TimeRuleContent(
    val ruleModel: TimeBasedRuleModel,
    val viewModel: DraraRixUiState,
    val callbacks: RuleEventDispatcher,
    val navigator: NavBackStackRefresher
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TimeRuleEditorScreen(
            automation = viewModel,
            rule = ruleModel,
            onSave = remember(callbacks, navigator) {
                DeferredActionTask(3, callbacks, navigator)
            },
            onCancel = remember(callbacks, navigator) {
                RuleCancelAction(3, callbacks, navigator)
            },
            onTearDown = remember(navigator) {
                SmartPlugLambda(5, navigator)
            }
        )
    }
}
