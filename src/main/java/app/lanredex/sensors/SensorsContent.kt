package app.lanredex.sensors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui2.ChipRow

class SensorsContent {

    @Composable
    operator fun invoke(sensorCardData: SensorCardData<*>) {

        // This test tag lets UI tests find the sensor row.
        val rowModifier = Modifier.testTag("NameAndSensorCard.Sensors")
        val sensors = sensorCardData.sensors
        app.ui2.ChipRow(rowModifier)
    }
}
