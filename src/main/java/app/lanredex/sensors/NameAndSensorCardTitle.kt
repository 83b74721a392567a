/*
 * Renders a sensor card title from the place name resource and an optional place index. The text
 * uses a 20sp heading style scaled by scaledStyle and is cut off with an ellipsis. The AppTheme
 * passed in at construction does the string lookup.
 */
package app.lanredex.sensors

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import app.lanredex.place.getPlaceNameRes
import app.panel.ui.AppTheme
import androidx.compose.ui.unit.sp
import ui.scaledStyle

class NameAndSensorCardTitle(private val strings: AppTheme) {

    @Composable
    operator fun invoke(sensorCardData: SensorCardData<*>) {

        val index = sensorCardData.placeIndex
        // Only a positive index is appended, with a leading space: index 2 gives "<name> 2", while
        // null or 0 gives the bare name.
        val indexStr = when (index != null && index > 0) {
            true -> " ${index}"
            false -> ""
        }

        val title = strings.stringResource(sensorCardData.placeKey.getPlaceNameRes()) + indexStr

        Text(
            text = title,
            modifier = Modifier.testTag("NameAndSensorCard.Name"),

            style = scaledStyle(AppTheme.typography.heading.copy(fontSize = 20.sp), 1.3f),

            overflow = TextOverflow.Ellipsis,

            // On very high density screens the name is limited to a single line
            maxLines = with(LocalDensity.current) {
                // A density of 3.0 gives one line, and 2.75 gives two.
                when (density >= 3f) {
                    true -> 1
                    false -> 2
                }
            },
        )
    }


}
