/*
 * Routes the primary CTA click of a NotificationModalDialogFragment, and is itself a function type
 * so it can be passed as the click callback. invoke records the click, then dispatches on the
 * event type. Every branch dismisses the dialog right away except automation. Automation launches
 * a coroutine that waits for the RESUMED state before navigating and dismissing. A separate
 * top-level function adapts an (event type, enabled) toggle into a switch action for the Email
 * channel.
 */
package app.navigation2

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selvozo.extensions.navigateSafely
import app.media.openLink
import com.selvozo.crow.BottomBarNavigation
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.home.communicationhub.NotificationModalDialogFragment
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsChannelType
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEventTypeUiModel
import com.selvozo.domain.branelor.model.CommunicationEventTypeModel
import com.selvozo.trackingutils.CommunicationHubEvent.CommunicationHubAction
import com.selvozo.trackingutils.RateToastEvent
import kotlinx.coroutines.launch

/**
 * Handlers for [CommunicationEventTypeModel] CTA clicks. The click is tracked first.
 *
 * - [CommunicationEventTypeModel.TEMPERATURE] navigates to the temperature screen.
 * - [CommunicationEventTypeModel.AUTOMATION] navigates by the automation support level, see [handleCta].
 * - [CommunicationEventTypeModel.FEEDBACK] opens the support tab.
 * - [CommunicationEventTypeModel.OPEN_EXTERNAL_LINK] opens the given link.
 * - Any other event type simply dismisses the dialog.
 */
open class NotificationsEventHandler(open val fragment: NotificationModalDialogFragment) :
    (CommunicationEventTypeModel, String) -> Unit {

    /**
     * The link is used only by the OPEN_EXTERNAL_LINK branch; every other event type ignores it.
     */
    override fun invoke(event: CommunicationEventTypeModel, link: String) {
        // Tracking runs before dispatch, so every click is recorded, including unrecognised types
        // that only dismiss.
        fragment.trackEvent(CommunicationHubAction.DialogPrimaryCtaAction)
        when (event) {
            CommunicationEventTypeModel.TEMPERATURE -> handleTemperature()
            CommunicationEventTypeModel.AUTOMATION -> handleAutomation()
            CommunicationEventTypeModel.FEEDBACK -> handleFeedback()
            CommunicationEventTypeModel.OPEN_EXTERNAL_LINK -> {
                // The link is opened before dismissing, while the fragment is still attached.
                fragment.openLink(link)
                fragment.dismiss()
            }
            else -> fragment.dismiss()
        }
    }

    /**
     * This is protected so subclasses can reuse it. It navigates to the temperature screen and
     * then dismisses the dialog.
     */
    protected fun handleTemperature() {
        fragment.findNavController().navigateSafely(NavigateToTemperatureFragment())
        fragment.dismiss()
    }

    private fun handleAutomation() {
        // The coroutine is tied to the fragment's lifecycleScope and is cancelled when the
        // fragment is destroyed. Navigation and dismissal happen inside handleCta, after invoke
        // has already returned.
        fragment.lifecycleScope.launch {
            handleCta(fragment)
        }
    }

    private fun handleFeedback() {
        // The fragment must be attached to a CrowActivity; otherwise this cast throws.
        val crowActivity = fragment.activity as CrowActivity
        crowActivity.navigateTo(BottomBarNavigation.SUPPORT)
        fragment.trackingUtil.onError(RateToastEvent.DialogPositive)
        fragment.dismiss()
    }
}

/**
 * Switches the given event type on or off for the e-mail channel.
 */
fun emailEventSwitchHandler(
    onAction: (NotificationsSettingsAction) -> Unit,
): (NotificationsSettingsEventTypeUiModel, Boolean) -> Unit = { eventType, enabled ->
    onAction(
        NotificationsSettingsAction.SwitchNotificationEvent(
            NotificationsSettingsChannelType.Email,
            eventType,
            enabled,
        )
    )
}
