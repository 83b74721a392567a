/*
 * Renders the radio button for the whole-property alert location, working out its checked state
 * from the alert and the chosen sensor.
 */
package temperature.alert.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel

/**
 * Because && binds tighter than ||, a chosen sensor with a deviceId always clears the button and
 * one without a deviceId sets it; with no chosen sensor, only the alert's sensorId decides.
 */
@Composable
fun AlertLocationRadioButtonContent(
    alert: TemperatureAlertModel?,
    sensor: TemperatureDeviceModel?,
    onClick: () -> Unit
) {
    // The whole property is selected when neither the alert nor the chosen sensor points to a device
    val propertySelected = alert?.sensorId == null && sensor == null || sensor != null && sensor.deviceId == null

    RadioButton(
        selected = propertySelected,
        onClick = onClick,
        modifier = Modifier
            .padding(24.dp)
            .testTag("Temperature.Alert.Location.Property.Radio")
    )
}
