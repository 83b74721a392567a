/*
 * Each destination is @Parcelize, so it can be written into an intent as a NavigationDestination;
 * the data classes carry their payload (the communication, the link) and the objects carry none.
 */
package app.communications.navigation

import com.selvozo.domain.branelor.model.CommunicationModel
import kotlinx.parcelize.Parcelize

/**
 * Calls to action of a communication in the communication hub.
 */
sealed interface CommunicationsNavigation : NavigationDestination {
    @Parcelize
    data class NavigateToNotificationModal(val communication: CommunicationModel) : CommunicationsNavigation

    @Parcelize
    data class OpenExternalLink(val link: String) : CommunicationsNavigation

    @Parcelize
    data object NavigateToTemperature : CommunicationsNavigation

    @Parcelize
    data object NavigateToAutomation : CommunicationsNavigation

    @Parcelize
    data object NavigateToFeedback : CommunicationsNavigation

    /**
     * The interface is sealed, so a when over it with no else branch must handle this case as
     * well.
     */
    @Parcelize
    data object DoNotNavigate : CommunicationsNavigation
}
