/*
 * Turns two connection flags and a CurrentConnectionUiModel into one Wi-Fi info row.
 * WiFiConnectionCard converts the flags, ConnectionInfoContainer picks the title, second line,
 * icon and disconnect label, and ConnectionInfoRow hands these to WifiInfoItemContent. Several
 * flags are renamed at each step, so trace a value through all three functions before changing it.
 */
package app.ui.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvozo.R
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import com.selvozo.crow.wifi.ui.screens.overview.model.CurrentConnectionUiModel

@Composable
fun WiFiConnectionCard(
    enabled: Boolean,
    connected: Boolean,
    state: CurrentConnectionUiModel,
    onClickRefreshCurrentWiFi: () -> Unit,
    onClickDisconnect: () -> Unit,
) {
    // Example: enabled=true and connected=false give isLoading=true, isSecure=true and no
    // disconnect. With both false and showDisconnectOption=true, the row shows the state's texts
    // and icon plus a Disconnect action.
    ConnectionInfoContainer(
        state = state,
        isRefreshing = connected,
        isSecure = enabled || connected,
        isLoading = enabled,
        enabled = state.showDisconnectOption && !(enabled || connected),
        onDisconnect = onClickDisconnect,
        onRefresh = onClickRefreshCurrentWiFi,
    )
}

@Composable
internal fun ConnectionInfoRow(
    icon: Int,
    title: String,
    content: String?,
    actionText: String?,
    isBusy: Boolean,
    enabled: Boolean,
    isSecure: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)?,
    onRefresh: (() -> Unit)?,
) {
    JupiterContext {
        WifiInfoItemContent(
            title = title,
            description = content,
            showBadge = enabled,
            isConnected = isBusy,
            isSecure = isSecure,
            onClick = { onRefresh?.invoke() },
            signalLevel = icon,
            isHighlighted = isLoading,
            label = actionText,
            onAction = onAction,
        )(this)
    }
}

@Composable
internal fun ConnectionInfoContainer(
    state: CurrentConnectionUiModel,
    isRefreshing: Boolean,
    isSecure: Boolean,
    isLoading: Boolean,
    enabled: Boolean,
    onDisconnect: () -> Unit,
    onRefresh: () -> Unit,
) {
    JupiterContext {
        // Loading is checked before refreshing, so Connecting wins when both flags are true.
        val title = when {
            isLoading -> AppTheme.strings.getStringById(R.string.Connecting)
            isRefreshing -> AppTheme.strings.getStringById(R.string.WiFi_Service_Loading)
            else -> state.getPrimaryText(AppTheme.strings)
        }
        val firstLine =
            if (isSecure) null else state.getSecondaryText(AppTheme.strings)
        // When isSecure is true, the lock icon replaces the state's icon and the secondary text
        // above is hidden.
        val iconId = if (isSecure) R.drawable.lock_24 else state.iconId
        val disconnectActionText = if (enabled) {
            AppTheme.strings.getStringById(R.string.disconnect)
        } else {
            null
        }

        // The row's isSecure and isLoading come from state.canTapToRefresh, not from this
        // function's flags. The row's enabled is true only for NotConnected while not loading.
        ConnectionInfoRow(
            icon = iconId,
            title = title,
            content = firstLine,
            actionText = disconnectActionText,
            isBusy = isSecure,
            enabled = !isLoading && state == CurrentConnectionUiModel.NotConnected,
            isSecure = state.canTapToRefresh,
            isLoading = state.canTapToRefresh || enabled,
            onAction = if (enabled) onDisconnect else null,
            onRefresh = if (state.canTapToRefresh) onRefresh else null,
        )
    }
}
