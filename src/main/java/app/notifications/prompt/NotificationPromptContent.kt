/*
 * Chooses between the loading view and the full prompt from uiState.isLoading, inside a centered
 * Column padded by CommonComponents.S horizontally and CommonComponents.Min vertically, passing
 * all callbacks through unchanged.
 */
package app.notifications.prompt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import rensavio.NotificationTipsUiState as TipsUiState
import jupiter.CommonComponents

@Composable
internal fun NotificationPromptContent(
    uiState: TipsUiState,
    onDismissRequest: () -> Unit,
    onMaybeLaterRequest: () -> Unit,
    onTurnOnNotificationsRequest: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = CommonComponents.S, vertical = CommonComponents.Min),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loading takes precedence; no prompt buttons are composed until it clears.
        if (uiState.isLoading) {
            LoadingIndicator()
        } else {
            PromptContent(uiState, onDismissRequest, onMaybeLaterRequest, onTurnOnNotificationsRequest)
        }
    }
}
