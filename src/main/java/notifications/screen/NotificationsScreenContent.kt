/*
 * Lays out the notification settings screen from a single UI state snapshot: a header card, then
 * either a retry view or the channel content, inside a box that supports pull-to-refresh. Pulling
 * and tapping retry both send the Refresh action through onAction. The state's isLoading flag
 * drives the refresh spinner, so the spinner stops only when a new state arrives with isLoading
 * false.
 */
package notifications.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selvozo.crow.R
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsChannelType
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEvent
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsUiModel
import components.HeaderCard
import designsystem.BlockLarge
import app.panel.ui.AppTheme as JupiterScope
import insets.screenInsets
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state of its own. NotificationsSettingsScreen builds a new instance on each
 * recomposition, so everything shown comes from uiState.
 */
class NotificationsScreenContent(
    private val uiState: NotificationsSettingsUiModel,
    private val onAction: (NotificationsSettingsAction) -> Unit,
    private val uiEvents: Flow<NotificationsSettingsEvent>
) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Content(scope: JupiterScope) {
        val isLoading = uiState.isLoading
        // The remembered state survives recomposition and picks up the current refreshing value
        // each time, so the indicator follows isLoading.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = isLoading,
            onRefresh = { onAction(NotificationsSettingsAction.Refresh) }
        )
        // The error is read once here so that the when below can smart-cast it to non-null for
        // RetryView.
        val error = uiState.error
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .pullRefresh(pullRefreshState, enabled = true)
                .screenInsets()
                .testTag("Notifications.Screen")
        ) {
            // The header stays above both branches, so it remains visible during errors as well.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                HeaderCard(
                    title = scope.text(R.string.notifications_settings_title),
                    modifier = Modifier
                        .padding(horizontal = BlockLarge)
                        .testTag("Notifications.Screen.Header")
                )
                // A non-null error replaces both channel lists with the retry view, which sends
                // Refresh, as a pull does. A channel missing from the map yields null, and that
                // list stays hidden.
                when {
                    error != null -> RetryView(
                        retryReason = error,
                        modifier = Modifier.padding(horizontal = BlockLarge),
                        onClickRetry = { onAction(NotificationsSettingsAction.Refresh) }
                    )
                    else -> NotificationSettingsContent(
                        pushChannel = uiState.channels[NotificationsSettingsChannelType.Push],
                        emailChannel = uiState.channels[NotificationsSettingsChannelType.Email],
                        uiEvents = uiEvents,
                        onAction = onAction,
                        deviceEnabled = uiState.deviceNotificationsEnabled
                    )
                }
            }
            // Drawn after the column so it sits on top of it, pinned to the top centre of the box.
            PullRefreshIndicator(
                refreshing = uiState.isLoading,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
