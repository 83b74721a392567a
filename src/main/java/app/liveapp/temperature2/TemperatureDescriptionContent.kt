/*
 * Shows the mode description of a temperature card as body text, limited in lines according to
 * whether a location row is present.
 */
package app.liveapp.temperature2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.panel.ui.AppTheme
import androidx.compose.ui.platform.testTag
import app.text.adjustTextStyle
import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel

@Composable
fun TemperatureDescriptionContent(
    model: TemperatureLiveAppUiModel?,
    theme: AppTheme
) {
    // A null model or a null description skips the whole Text, so no empty line takes up space.
    val description = model?.modeDescription ?: return

    // A non-null placeKey means TemperatureLocationContent shows a title line above, so the
    // description gets 2 lines instead of 3 before ellipsis.
    Text(
        text = description,
        modifier = Modifier.testTag("qa-temperature-description"),
        style = adjustTextStyle(theme.typography.body.copy(lineHeight = 16.sp), 1.3f),
        overflow = TextOverflow.Ellipsis,
        maxLines = if (model.placeKey == null) 3 else 2
    )
}
