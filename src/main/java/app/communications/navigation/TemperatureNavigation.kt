package app.communications.navigation

import kotlinx.parcelize.Parcelize

/**
 * Calls to action that open the temperatures.
 */
sealed interface TemperatureNavigation : NavigationDestination {
    /**
     * From the "temperature_alert" push notification; roomId is the room it names, if any.
     */
    @Parcelize
    data class NavigateToTemperatureDetails(val roomId: String?) : TemperatureNavigation
}
