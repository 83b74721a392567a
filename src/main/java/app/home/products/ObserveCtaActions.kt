/*
 * Routes call-to-action navigation requests from the main view model to the mini apps screen while
 * the fragment is resumed. The outer class restarts collection on each resume, and the middle
 * class reads the ctaActions channel as a flow without nulls. The inner collector maps each
 * destination to a product type switch, a navigation-graph action, a tab change or an external
 * link.
 */
package app.home.products

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.communications.navigation.AutomationNavigation
import app.communications.navigation.CommunicationsNavigation
import app.communications.navigation.NavigationDestination
import app.communications.navigation.TemperatureNavigation
import app.media.openLink
import app.media.NavGraphRegistry
import app.util.misc.ValueUtils
import com.selvozo.crow.BottomBarNavigation
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.trackingutils.RateToastEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.filterNotNull

class ObserveCtaActions(private val fragment: MiniAppsFragment) {

    suspend operator fun invoke() {
        // repeatOnLifecycle starts the block each time the fragment reaches RESUMED and cancels it
        // when the fragment drops below that state, so actions are handled only while the screen
        // is in front; the call suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CollectCtaFlow(fragment).invoke()
        }
    }

    private class CollectCtaFlow(private val fragment: MiniAppsFragment) {

        suspend operator fun invoke() {
            // receiveAsFlow hands each queued action to a single collector, so an action consumed
            // here is not seen by any other collector; nulls are dropped before dispatch.
            fragment.mainViewModel.ctaActions.receiveAsFlow().filterNotNull().collect(CtaActionCollector(fragment))
        }

        private class CtaActionCollector(
            private val fragment: MiniAppsFragment
        ) : FlowCollector<NavigationDestination> {
            override suspend fun emit(value: NavigationDestination) {
                // Automation requests and communication requests to open automations both select
                // the Automations product type, so they land on the same screen.
                when (value) {
                    is AutomationNavigation -> {
                        when (value) {
                            is AutomationNavigation.NavigateToAutomations ->
                                fragment.onProductTypeSelected(ProductTypeModel.Automations)
                        }
                    }
                    is TemperatureNavigation -> {
                        // The room id from the request becomes the selectedRoomId argument of the
                        // temperature screen.
                        when (value) {
                            is TemperatureNavigation.NavigateToTemperatureDetails ->
                                NavGraphRegistry.navigate(
                                    ValueUtils.findNavController(fragment),
                                    NavigateToTemperatureAction(value.roomId)
                                )
                        }
                    }
                    is CommunicationsNavigation -> {
                        when (value) {
                            is CommunicationsNavigation.NavigateToNotificationModal ->
                                NavGraphRegistry.navigate(
                                    ValueUtils.findNavController(fragment),
                                    NavigateToNotificationAction(value.communication)
                                )
                            CommunicationsNavigation.NavigateToAutomation ->
                                fragment.onProductTypeSelected(ProductTypeModel.Automations)
                            // Requires the hosting activity to be a CrowActivity; otherwise the
                            // cast throws ClassCastException.
                            CommunicationsNavigation.NavigateToFeedback -> {
                                (fragment.activity as CrowActivity).navigateToTab(BottomBarNavigation.SUPPORT)
                                fragment.trackingUtil.onError(RateToastEvent.DialogPositive)
                            }
                            CommunicationsNavigation.NavigateToTemperature ->
                                fragment.onProductTypeSelected(ProductTypeModel.Temperature)
                            is CommunicationsNavigation.OpenExternalLink ->
                                fragment.openLink(value.link)
                            // Handled as a no-op, so the request is consumed without any
                            // navigation.
                            CommunicationsNavigation.DoNotNavigate -> Unit
                        }
                    }
                }
            }
        }
    }
}
