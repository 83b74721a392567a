/*
 * Shows a room's average temperature as display text, scaled by 1.2 and followed by a degree sign.
 */
package app.onboarding.mapper

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.material3.MaterialTheme
import ui.scaledStyle
import app.lanredex.sensors.SensorCardData
import app.panel.ui.AppTheme
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel

@Composable
fun TemperatureValueContent(
    state: SensorCardData<RoomTemperaturesModel>,
    theme: AppTheme
) {
    // The card data is cast to RoomTemperaturesModel. A null average renders as "__°", and 19
    // renders as "19°".
    Text(
        modifier = Modifier.testTag("TemperatureCard.Temperature"),
        text = "${(state.cardData as RoomTemperaturesModel).averageTemperature ?: "__"}°",
        style = scaledStyle(MaterialTheme.typography.displayLarge, 1.2f)
    )
}
