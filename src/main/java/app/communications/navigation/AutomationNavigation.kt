package app.communications.navigation

import kotlinx.parcelize.Parcelize

/**
 * Calls to action that open the automations.
 */
sealed interface AutomationNavigation : NavigationDestination {
    sealed interface NavigateToAutomations : AutomationNavigation {
        /**
         * From the "time_zone_partialarming_notified" push notification.
         */
        @Parcelize
        data object TimeZoneCta : NavigateToAutomations
    }
}
