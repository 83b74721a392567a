/*
 * Shows the card's location title by resolving the place key to a string and appending the place
 * index when there is one.
 */
package app.liveapp.temperature2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.panel.ui.AppTheme
import androidx.compose.ui.platform.testTag
import app.text.adjustTextStyle
import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel

@Composable
fun TemperatureLocationContent(
    model: TemperatureLiveAppUiModel?,
    theme: AppTheme
) {
    // Without a placeKey nothing is drawn, and the description then allows three lines.
    val placeKey = model?.placeKey ?: return
    val placeName = theme.strings.getStringById(placeKey)
    // For example, a place name "Kitchen" with index 2 gives "Kitchen 2". A null index gives just
    // "Kitchen".
    val indexSuffix = model.placeIndex?.let { " $it" } ?: ""
    val locationText = "$placeName$indexSuffix"

    Text(
        text = locationText,
        modifier = Modifier.testTag("qa-temperature-location"),
        style = adjustTextStyle(theme.typography.title, 1.5f),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
