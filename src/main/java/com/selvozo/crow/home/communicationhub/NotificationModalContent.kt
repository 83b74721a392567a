package com.selvozo.crow.home.communicationhub

import androidx.compose.runtime.Composable
import app.navigation2.NotificationsEventHandler
import app.notification.CommunicationDialog
import com.selvozo.trackingutils.CommunicationHubEvent.CommunicationHubAction

/**
 * The modal's communication: closing tracks the close and dismisses; the button runs the action's
 * event through [NotificationsEventHandler].
 */
@Composable
internal fun NotificationModalContent(fragment: NotificationModalDialogFragment) {
    CommunicationDialog(
        model = fragment.navArgs.notification,
        onDismiss = {
            fragment.trackEvent(CommunicationHubAction.DialogCloseAction)
            fragment.dismiss()
        },
        callToAction = { _, action ->
            action?.let { NotificationsEventHandler(fragment)(it.eventType, it.externalLink) }
        },
    )
}
