/*
 * Builds theme-taking content for one Wi-Fi row, sending connection, signal and action details to
 * the row's leading, trailing and bottom slots.
 */
package app.ui.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme
import app.ui2.ListItemWithSupporting

internal fun WifiInfoItemContent(
    title: String,
    description: String?,
    showBadge: Boolean,
    isConnected: Boolean,
    isSecure: Boolean,
    onClick: () -> Unit,
    signalLevel: Int,
    isHighlighted: Boolean,
    label: String?,
    onAction: (() -> Unit)?,
): @Composable (AppTheme) -> Unit = { theme ->
    ListItemWithSupporting(
        title = title,
        description = description,
        leadingContent = { ConnectionStatusContent(isConnected, isSecure, onClick) },
        modifier = Modifier.testTag("WiFiInfoItem"),
        showBadge = showBadge,
        trailingContent = { IconContent(signalLevel, isHighlighted) },
        bottomActionsContent = { ActionTextContent(label, theme) { onAction?.invoke() } },
    )
}
