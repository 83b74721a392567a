/*
 * Chooses between a single card and a stacked summary by list size. Exactly one communication
 * shows a closable card and reports it as shown. Two or more show a summary built from the first
 * two entries that opens the full list on click. An empty list draws nothing.
 */
package app.notification

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme as JupiterContext
import app.ui2.NotificationCard
import app.ui2.NotificationComposables
import com.selvozo.domain.branelor.model.CommunicationModel
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun JupiterContext.CommunicationStackContent(
    communications: ImmutableList<CommunicationModel>,
    trackNotificationShown: (String, String) -> Unit,
    onNotificationClick: (CommunicationModel) -> Unit,
    onDismiss: (String, String) -> Unit,
    onNotificationStackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // These size checks are what make first() and index 1 safe to read below.
    if(communications.size == 1) {
        val communication = communications.first()

        // Runs once per shown item, passing campaign code then id. The stacked
        // branch never reports shown items.
        LaunchedEffect(communication.campaignCode, communication.id) {
            trackNotificationShown(communication.campaignCode, communication.id)
        }

        // Dismissal passes the campaign code and then the id, in the same order as the tracking
        // call.
        NotificationCard.show(
            modifier = modifier
                .padding(
                    top = 24.dp,
                    bottom = 4.dp,
                    start = 24.dp,
                    end = 24.dp
                ),
            title = communication.headlineKey.localized(),
            body = communication.shortDescriptionKey?.localized(),
            type = communication.type.toNotificationType(),
            isClosable = communication.closable,
            onCardClick = { onNotificationClick(communication) },
            onClearNotification = { onDismiss(communication.campaignCode, communication.id) }
        )
    } else if (communications.size > 1) {
        // For five communications the title is formatted with 5, the previews show entries 0 and
        // 1, and the other three appear only in the count. The notification type comes from the
        // first entry alone, whatever the others are.
        NotificationComposables.ShowNotification(
            modifier = modifier
                .padding(
                    top = 24.dp,
                    bottom = 4.dp,
                    start = 24.dp,
                    end = 24.dp
                ),
            title = stringResource(StringResId.communication_stack, communications.size),
            notificationOne = Pair(
                first = communications.first().headlineKey.localized(),
                second = communications.first().shortDescriptionKey?.localized()
            ),
            notificationTwo = Pair(
                first = communications[1].headlineKey.localized(),
                second = communications[1].shortDescriptionKey?.localized()
            ),
            type = communications.first().type.toNotificationType(),
            onClick = onNotificationStackClick
        )
    }

}
