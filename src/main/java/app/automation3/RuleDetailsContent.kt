/*
 * Composable lambda that shows RuleDetailsScreen for a single time-based rule within the shared UI
 * state. Edit and back handlers are built from the actions and the navigator, while navigate-to
 * requests go straight to the given dispatcher.
 */
package app.automation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.automation.observer.RuleEventDispatcher
import app.automation.observer.TimeBasedRuleActions
import automation.rules.DraraRixUiState
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import details.DetailsEditAction
import app.onboarding.ui.ExitAction
import androidx.navigation.NavHostController as NavBackStackRefresher
import timebased.RuleDetailsScreen

class RuleDetailsContent(
    val viewModel: DraraRixUiState,
    val ruleModel: TimeBasedRuleModel,
    val uiState: TimeBasedRuleActions,
    val navigator: NavBackStackRefresher,
    val callbacks: RuleEventDispatcher
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        RuleDetailsScreen(
            automation = viewModel,
            rule = ruleModel,
            onEdit = remember(uiState, navigator) {
                DetailsEditAction(3, uiState, navigator)
            },
            onNavigateTo = callbacks,
            onNavigateBack = remember(navigator) {
                ExitAction(navigator, 2)
            }
        )
    }
}
