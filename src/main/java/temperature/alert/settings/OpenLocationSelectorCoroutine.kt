/*
 * Replaces the whole alert state with one holding only the given device as selectedSensor; other
 * fields take their defaults.
 */
package temperature.alert.settings

import com.selvozo.domain.temperatures.model.TemperatureDeviceModel

class OpenLocationSelectorCoroutine(
    private val viewModel: TemperatureAlertSettingsViewModel,
    private val device: TemperatureDeviceModel
) {

    suspend operator fun invoke() {
        viewModel.alertState.value = TemperatureAlertSettingsUiState(selectedSensor = device)
    }
}
