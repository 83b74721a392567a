/*
 * Composable lambda that shows EventRulesRoute for the event-based rules in the UI state. It
 * builds the create, back and select handlers from the given actions and navigator and hands them
 * to the route.
 */
package app.automation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.automation.observer.EventBasedRuleActions
import app.automation.ui5.EventRulesRoute
import automation.rules.DraraRixUiState
import app.onboarding.ui.ExitFallbackAction
import multicast.MulticastActionCallback
import androidx.navigation.NavHostController as NavBackStackRefresher
import sites.SiteHierarchyLambdaD

class DraraRixContent(
    val viewModel: DraraRixUiState,
    val callbacks: EventBasedRuleActions,
    val navigator: NavBackStackRefresher
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        EventRulesRoute(
            automation = viewModel.eventBasedRules,
            onCreate = remember(callbacks, navigator) {
                MulticastActionCallback(4, callbacks, navigator)
            },
            onBack = remember(navigator) {
                ExitFallbackAction(navigator, 1)
            },
            onSelect = remember(callbacks) {
                SiteHierarchyLambdaD(12, callbacks)
            }
        )
    }
}
