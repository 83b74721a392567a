/*
 * Connects the view model to the settings screen. The alert flow and the selected-sensor flow are
 * collected as Compose state, starting from a default event object and from null. Each user action
 * is forwarded as a method reference to the matching view model method.
 */
package temperature.alert.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

@Composable
fun TemperatureAlertSettings(
    viewModel: TemperatureAlertSettingsViewModel,
    screenData: TemperatureAlertScreenData,
    modifier: Modifier,
) {
    // Until the flow emits, the screen sees all defaults: not loading, no error and no flags set.
    val screenState by viewModel.alertFlow.collectAsState(TemperatureAlertSettingsUiEvents())
    val selectedSensor by viewModel.selectedSensorFlow.collectAsState(null)
    TemperatureAlertSettingsScreen(
        modifier = modifier,
        screenData = screenData,
        state = screenState,
        selectedSensor = selectedSensor,
        onCancelClick = viewModel::onCancelClick,
        onSaveClick = viewModel::onSaveClick,
        onDeleteClick = viewModel::onDeleteClick,
        onLocationClick = viewModel::openLocationSelector,
        resetUiEvents = viewModel::resetUiEvents,
    )
}
