package app.onboarding.mapper

import androidx.compose.foundation.layout.padding
import com.selvozo.crow.R
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.IconSize as IconSizes

/**
 * Composable displaying the temperature row trailing icon and its content description.
 *
 * @param showWarning true if the trailing icon should indicate a temperature alert
 * @param isMirrorLive selects the live content description
 * @param theme string provider
 */
@Composable
fun TemperatureIconContent(
    showWarning: Boolean,
    isMirrorLive: Boolean,
    theme: AppTheme
) {
    // The icon depends only on showWarning.
    val icon = if (showWarning) R.drawable.lock_icon_main_temp_warning else R.drawable.lock_icon_no_spade
    // isMirrorLive wins over showWarning. With neither flag set, the description is null and the
    // icon is not announced.
    val contentDescription =
        when {
            isMirrorLive -> { theme.getString(R.string.mirror_live_auto_scroll_view_temperatures_label)}
            showWarning -> { theme.getString(R.string.mirror_live_temperatures_warning_label)}
            else -> null
        }

    // Unspecified tint keeps the drawable's own colors instead of the theme tint.
    Icon(
        modifier = Modifier
            .padding(top = 4.dp)
            .size(IconSizes.medium)
            .testTag("TemperatureCard.Icon"),
        painter = painterResource(icon),
        contentDescription = contentDescription,
        tint = Color.Unspecified
    )
}
