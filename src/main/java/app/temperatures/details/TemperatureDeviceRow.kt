package app.temperatures.details

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme
import app.ui2.ListItem
import app.ui2.ListItemOf
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import com.selvozo.domain.temperatures.model.hasActiveAlert

/**
 * One sensor of the room: its mount label and its reading ("__°" when none); the reading takes the
 * warning colour when a loaded alert of the room is triggered by it.
 */
@Composable
fun TemperatureDeviceRow(device: TemperatureDeviceModel, state: TemperatureDetailsUiState) {
    val alerted = state is TemperatureDetailsUiState.Success &&
        state.alerts.any { it.hasActiveAlert(device.temperature) }
    ListItemOf(
        ListItem.Generic(
            title = device.mountLabel(),
            end = {
                Text(
                    text = "${device.temperature ?: "__"}°",
                    modifier = Modifier.testTag("TemperatureDetails.Device.Temperature"),
                    color = if (alerted) AppTheme.colors.content.warning else AppTheme.colors.content.primary,
                    style = AppTheme.typography.bodyLarge
                )
            }
        )
    )
}
