/*
 * Renders a radio button for one sensor as an alert location; unlike the property button, the
 * caller supplies its checked state rather than this code computing it.
 */
package temperature.alert.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun SensorRadioButtonContent(isSelected: Boolean, onClick: () -> Unit) {
    RadioButton(
        selected = isSelected,
        onClick = onClick,
        modifier = Modifier
            .padding(24.dp)
            .testTag("Temperature.Alert.Location.Sensor.Radio")
    )
}
