/*
 * Composable lambda that shows TimeRuleSettingsScreen for one time-based rule within the shared UI
 * state. It takes two action holders: the time-based rule actions feed the save handler together
 * with the navigator. The event dispatcher is passed directly as the cancel handler.
 */
package app.automation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.automation.observer.RuleEventDispatcher
import app.automation.observer.TimeBasedRuleActions
import automation.rules.DraraRixUiState
import app.permanent.ui.CallbackLambdaD
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import exits.EditorCloseAction
import androidx.navigation.NavHostController as NavBackStackRefresher
import timebased.TimeRuleSettingsScreen

class TimeRuleEditorContent(
    val viewModel: DraraRixUiState,
    val ruleModel: TimeBasedRuleModel,
    val callbacks: TimeBasedRuleActions,
    val navigator: NavBackStackRefresher,
    val callbacks2: RuleEventDispatcher
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TimeRuleSettingsScreen(
            automation = viewModel,
            rule = ruleModel,
            onSave = remember(callbacks, navigator) {
                CallbackLambdaD(2, callbacks, navigator)
            },
            onCancel = callbacks2,
            onTearDown = remember(navigator) {
                EditorCloseAction(navigator, 2)
            }
        )
    }
}
