/*
 * Public entry point for the full communication list. It calls CommunicationListContent inside the
 * JupiterContext block and passes the list and callbacks through unchanged. It also maps a
 * communication's type to the notification type that the item and stack cards use.
 */
package app.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext
import com.selvozo.domain.branelor.model.CommunicationModel
import com.selvozo.domain.branelor.model.CommunicationType
import com.selvozo.jupiter.models.NotificationType
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CommunicationHubScreen(
    communicationHubList: ImmutableList<CommunicationModel>,
    onDismiss: () -> Unit,
    onClearNotification: (List<String>, Boolean) -> Unit,
    onNotificationClick: (CommunicationModel) -> Unit,
    modifier: Modifier = Modifier
) {
    JupiterContext {
        CommunicationListContent(
           communications = communicationHubList,
           onClearNotification = onClearNotification,
           onDismiss = onDismiss,
           onNotificationClick = onNotificationClick
        )
    }
}

/**
 * The when has no else branch, so a new CommunicationType constant stops compilation here until it
 * is given a mapping.
 */
fun CommunicationType.toNotificationType(): NotificationType = when(this) {
    CommunicationType.INFO -> NotificationType.INFO
    CommunicationType.WARNING -> NotificationType.WARNING
    CommunicationType.ERROR -> NotificationType.ERROR
}
