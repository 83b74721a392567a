/*
 * Shows the temperature reading in headline style, or a placeholder when there is no model.
 */
package app.liveapp.temperature2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import androidx.compose.ui.platform.testTag
import app.text.adjustTextStyle
import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel

@Composable
fun TemperatureValueContent(
    model: TemperatureLiveAppUiModel?,
    theme: AppTheme
) {
    // A model with temperatureValue 21 shows "21°". A null model shows "__°".
    val valueText = model?.let { "${it.temperatureValue}°" } ?: "__°"
    val style = adjustTextStyle(theme.typography.headline, 1.2f)

    Text(
        text = valueText,
        modifier = Modifier.testTag("qa-average-temperature"),
        style = style
    )
}
