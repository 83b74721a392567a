/*
 * Turns the ViewModel's navigation events for DraraRixFragment into navigation calls: the add or
 * edit rule screens, the home event through the NavController, or a tracked notification tips
 * dialog.
 */
package app.automation.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.home.products.automation.v1.fragments.DraraRixFragment
import com.selvozo.trackingutils.AutomationEvent
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.navigate
import app.automation.rules.NavigationEvent
import automation.tips.fragments.RensaVioDialogFragment

class DraraRixNavigationCollector(private val fragment: DraraRixFragment) {

    suspend fun collect() {
        // Suspends until the fragment is destroyed and collects only while it is at least STARTED;
        // the block is cancelled on stop and restarted on the next start.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // receiveAsFlow hands each channel event to a single receiver, so an event is acted on
            // once and is not replayed to a later collection.
            fragment.viewModel.navigationEvents.receiveAsFlow().collect {
                when (it) {
                    NavigationEvent.ToHomeScreen -> fragment.findNavController().g()

                    NavigationEvent.ToAddRuleScreen ->
                        fragment.navigate(NavigateToAddAutomationRuleV1())

                    NavigationEvent.ToEditRuleScreen ->
                        fragment.navigate(NavigateToEditAutomationRuleV1())

                    NavigationEvent.ToNotificationTips -> {
                        fragment.trackingUtil.onError(
                            AutomationEvent(AutomationEvent.AutomationAction.TipsOpen),
                        )
                        RensaVioDialogFragment().w0(
                            fragment.v(),
                            "RensaVioDialogFragment",
                        )
                    }
                }
            }
        }
    }
}
