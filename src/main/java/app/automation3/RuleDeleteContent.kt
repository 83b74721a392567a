/*
 * Composable lambda that draws DeleteRuleButton for one time-based rule. It passes the event
 * dispatcher straight through and builds the delete handler from the navigator.
 */
package app.automation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.automation.observer.RuleEventDispatcher
import app.systemaccess.JobCancelAction
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import androidx.navigation.NavHostController as NavBackStackRefresher
import app.automation.ui5.DeleteRuleButton

class RuleDeleteContent(
    val ruleModel: TimeBasedRuleModel,
    val callbacks: RuleEventDispatcher,
    val navigator: NavBackStackRefresher
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DeleteRuleButton(
            rule = ruleModel,
            dispatcher = callbacks,
            onDelete = remember(navigator) {
                JobCancelAction(4, navigator)
            }
        )
    }
}
