package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.ContactsTheme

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
        tint = ContactsTheme.colors.brand.warning
    )
}

private val IxriViaRowPreview: @Composable () -> Unit = {
    IconRow("Door locks", {}, 2131230986, true)
}

private val HomeRowPreview: @Composable () -> Unit = {
    ValueRow("Home", {}, "Next", true)
}
