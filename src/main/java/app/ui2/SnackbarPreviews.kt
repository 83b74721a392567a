package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.panel.ui.AppTheme as ContactsTheme

/**
 * Slot content that emits nothing.
 */
val EmptyContent: @Composable () -> Unit = {}

/**
 * The string resource gives the icon a spoken description.
 */
val WarningIcon: @Composable () -> Unit = {
    Icon(
        painterResource(2131231053),
        ContactsTheme.string(2132017472),
        tint = ContactsTheme.colors.warning.primary
    )
}
