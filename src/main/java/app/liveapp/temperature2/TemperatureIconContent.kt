/*
 * Draws the leading temperature icon, swapping to an alert badge when the room has an alert set.
 * The content description comes from the card-level alert flag or the room-level one.
 */
package app.liveapp.temperature2

import androidx.compose.foundation.layout.padding
import com.selvozo.crow.R
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing
import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel

@Composable
fun TemperatureIconContent(
    model: TemperatureLiveAppUiModel?,
    showAlertText: Boolean,
    theme: AppTheme
) {
    // A null model or a null flag counts as no alert.
    val hasAlert = model?.roomAlertSet == true
    val iconRes = if (hasAlert) R.drawable.sun_alert_badge else R.drawable.ic_temperature
    // The test tag changes with the icon so UI tests can tell the alert badge from the plain icon.
    val testTag = if (hasAlert) "Temperature.Live.App.Alert.Icon" else "Temperature.Live.App.Icon"

    Icon(
        painter = painterResource(iconRes),
        contentDescription = when {
            showAlertText -> theme.getString(R.string.ms_live_app_temperature_alert_icon)
            hasAlert -> theme.getString(R.string.ms_live_app_temperature_alarm)
            else -> null
        },
        modifier = Modifier
            .padding(top = 6.dp)
            .size(HeaderSpacing.iconSize)
            .testTag(testTag),
        tint = theme.colors.content.primary
    )
}
