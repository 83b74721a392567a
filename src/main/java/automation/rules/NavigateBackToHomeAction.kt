/*
 * Sends the to-home navigation event through the view model's navigation events so the screen can
 * return home.
 */
package automation.rules

import kotlinx.coroutines.CoroutineScope

class NavigateBackToHomeAction(private val viewModel: DraraRixViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.navigationEvents.send(RuleScreenNavigation.ToHomeScreen)
    }
}
