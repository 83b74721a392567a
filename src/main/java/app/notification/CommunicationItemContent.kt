/*
 * Renders one communication as a dismissible card and dismisses it in three steps. First it hides
 * the card so the parent's exit animation starts, then it reports the campaign code, and then it
 * removes the model from the shared list once the animation has had time to finish.
 */
package app.notification

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme as JupiterContext
import app.ui2.NotificationCard
import com.selvozo.domain.branelor.model.CommunicationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun JupiterContext.CommunicationItemContent(
    model: CommunicationModel,
    onNotificationClick: (CommunicationModel) -> Unit,
    onClearNotification: (List<String>, Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    notifications: SnapshotStateList<CommunicationModel>,
    visibleState: MutableState<Boolean>
) {
    // A null shortDescriptionKey leaves the card without a description instead of looking up a
    // string. On dismissal the false flag marks a single-card clear, while the clear-all button
    // passes true with every code.
    NotificationCard(
        modifier = Modifier
            .padding(bottom = 12.dp),
        title = strings.getStringByKey(model.headlineKey),
        description = model.shortDescriptionKey?.let { strings.getStringByKey(it) },
        type = model.type.toNotificationType(),
        showClose = model.closable,
        onClick = { onNotificationClick(model) },
        onDismiss =  {
            visibleState.value = false
            onClearNotification(listOf(model.campaignCode), false)
            // Remove the item once the exit animation has run
            coroutineScope.launch {
                // remove matches by equality, so the first entry equal to this model is the one
                // dropped.
                notifications.RemoveCommunicationEffect(model)
            }
        }
    )
}
