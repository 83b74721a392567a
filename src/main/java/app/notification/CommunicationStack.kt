/*
 * Public entry point for the compact notification area. It calls CommunicationStackContent inside
 * the JupiterContext block and passes the list, the tracking, click and dismissal callbacks and
 * the modifier straight through, so the choice between one card and a stack is made there.
 */
package app.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext
import com.selvozo.domain.branelor.model.CommunicationModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CommunicationStack(
    communicationsList: ImmutableList<CommunicationModel>,
    onNotificationClick: (CommunicationModel) -> Unit,
    onNotificationStackClick: () -> Unit,
    onDismiss: (String, String) -> Unit,
    trackNotificationShown: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    JupiterContext {
        CommunicationStackContent(
            communications = communicationsList,
            trackNotificationShown = trackNotificationShown,
            onNotificationClick = onNotificationClick,
            onDismiss = onDismiss,
            onNotificationStackClick = onNotificationStackClick,
            modifier = modifier
        )
    }
}
