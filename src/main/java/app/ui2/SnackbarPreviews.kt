/*
 * Reusable composable lambdas: a no-op content slot, and a switch icon tinted with the theme's
 * warning color that has a localized description.
 */
package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.panel.ui.AppTheme as ContactsTheme
import com.selvozo.R

val EmptyContent: @Composable () -> Unit = {}

val WarningIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.switch_icon),
        ContactsTheme.string(R.string.switch_icon_content_description),
        tint = ContactsTheme.colors.warning.primary
    )
}
