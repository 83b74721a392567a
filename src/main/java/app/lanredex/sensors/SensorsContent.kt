/*
 * Lays out a card's sensor icons in a tagged row with 4dp gaps between them, drawing each one as
 * an integer text block in that sensor's style.
 */
package app.lanredex.sensors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.dp
import app.ui2.ComposeWidgets

class SensorsContent {

    @Composable
    operator fun invoke(sensorCardData: SensorCardData<*>) {

        val rowModifier = Modifier.testTag("NameAndSensorCard.Sensors")
        val sensors = sensorCardData.sensors
        Row(rowModifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Sensors with a null iconId are skipped, so the row can hold fewer items than the
            // list, and an empty list gives an empty row.
            sensors.forEach { sensor -> sensor.iconId?.let { ComposeWidgets.IntegerTextBlock(it, sensor.style) } }
        }
    }
}
