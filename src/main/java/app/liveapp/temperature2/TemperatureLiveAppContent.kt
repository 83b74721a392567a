package app.liveapp.temperature2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import androidx.compose.ui.platform.testTag
import app.ui2.JupiterCard
import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel

/**
 * Fills each card slot from the same model. Each slot handles a null model itself, either with a
 * placeholder or by drawing nothing. hasAlert only affects the icon's description.
 */
@Composable
fun TemperatureLiveAppContent(
    model: TemperatureLiveAppUiModel?,
    size: Float,
    onClick: () -> Unit,
    theme: AppTheme,
    hasAlert: Boolean
) = JupiterCard(
    model = model,
    valueContent = { TemperatureValueContent(model, theme) },
    iconContent = { TemperatureIconContent(model, hasAlert, theme) },
    locationContent = { TemperatureLocationContent(model, theme) },
    descriptionContent = { TemperatureDescriptionContent(model, theme) },
    modifier = Modifier.fillMaxWidth().testTag("Temperature"),
    size = size,
    onClick = onClick
)
