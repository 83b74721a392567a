/*
 * Assembles the temperature card from the value, icon, location and description pieces.
 */
package app.liveapp.temperature2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import androidx.compose.ui.platform.testTag
import app.ui2.JupiterCard
import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel

/**
 * The value is trailing and the icon leading, with location stacked above description. Each piece
 * handles a null model itself. The size argument is passed to the card as elevation, and topRight
 * is left empty.
 */
@Composable
fun TemperatureLiveAppContent(
    model: TemperatureLiveAppUiModel?,
    size: Float,
    onClick: () -> Unit,
    theme: AppTheme,
    hasAlert: Boolean
) = JupiterCard(
    data = model,
    trailing = { TemperatureValueContent(model, theme) },
    leading = { TemperatureIconContent(model, hasAlert, theme) },
    topRight = {},
    content = { Column { TemperatureLocationContent(model, theme); TemperatureDescriptionContent(model, theme) } },
    modifier = Modifier.fillMaxWidth().testTag("Temperature"),
    elevation = size,
    onClick = onClick
)
