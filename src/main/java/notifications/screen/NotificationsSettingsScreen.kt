/*
 * Entry point for the notification settings screen. It opens a JupiterContext and has
 * NotificationsScreenContent draw the state inside it, passing the context's receiver as the scope
 * used for text lookup.
 */
package notifications.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEvent
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsUiModel
import app.panel.ui.JupiterContext
import kotlinx.coroutines.flow.Flow

@Composable
fun NotificationsSettingsScreen(
    uiState: NotificationsSettingsUiModel,
    uiEvents: Flow<NotificationsSettingsEvent>,
    onAction: (NotificationsSettingsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    JupiterContext {
        NotificationsScreenContent(
            uiState = uiState,
            onAction = onAction,
            uiEvents = uiEvents
        ).Content(this)
    }
}
