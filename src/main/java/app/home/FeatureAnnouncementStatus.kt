/*
 * Decides which of three feature announcements the home screen shows, and tracks a shown event for
 * each visible one. Nothing changes when the announcement repository reports announcements
 * disabled. Otherwise, each flag needs an unset preference key plus the matching login features.
 */
package app.home

import com.selvozo.trackingutils.CommunicationHubEvent.CommunicationHubAction
import com.selvozo.trackingutils.CommunicationHubEvent.CommunicationHubType

internal suspend fun HomeViewModel.featureAnnouncementStatus() {
    val isFeatureAnnouncementEnabled = announcementRepository.getAnnouncementEnabled()

    // Returning early leaves all three flags at their previous values.
    if (!isFeatureAnnouncementEnabled) return

    with(preferenceStore) {
        temperatureAnnouncement.value = with(login) {
            // Once the matching dismiss function sets this key, the announcement stays hidden
            // whatever the features are.
            !getValue("TEMPERATURE_ANNOUNCEMENT_SHOWN") &&
                hasTemperatureNotifications() && hasFeatureAnnouncement()
        }

        automationAnnouncement.value = with(login) {
            !getValue("AUTOMATION_ANNOUNCEMENT_SHOWN") &&
                hasArmingAutomationFeature() && hasFeatureAnnouncement()
        }

        smartPlugAnnouncement.value = with(login) {
            !getValue("SMARTPLUG_AUTOMATION_ANNOUNCEMENT_SHOWN") &&
                hasEvdaVoAutomationFeature() && hasFeatureAnnouncement()
        }
    }

    // Tracking runs after all flags are set, and the type value tells the three events apart.
    if (temperatureAnnouncement.value) {
        track(CommunicationHubAction.HomeShownAction, CommunicationHubType.TemperatureAlertType.value, "")
    }
    if (automationAnnouncement.value) {
        track(CommunicationHubAction.HomeShownAction, CommunicationHubType.AutomationType.value, "")
    }
    if (smartPlugAnnouncement.value) {
        track(CommunicationHubAction.HomeShownAction, CommunicationHubType.SmartPlugAutomationType.value, "")
    }
}
