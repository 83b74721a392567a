/*
 * Holds one snapshot of the settings screen's state as flags and optional values. Every field
 * defaults to false or null, so a caller sets only the fields an event changes.
 */
package temperature.alert.settings

import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel

/**
 * errorMessageRes holds a string resource id, such as the one deleteAlert takes from the error
 * mapper.
 */
data class TemperatureAlertSettingsUiEvents(
    val isLoading: Boolean = false,

    val shouldCloseDialog: Boolean = false,

    val newAlert: TemperatureAlertModel? = null,

    val deleteSuccessful: Boolean = false,

    val errorMessageRes: Int? = null,

    val shouldOpenLocationSelector: Boolean = false,

    val selectedSensor: TemperatureDeviceModel? = null,
)

/** The view model's state is the same set of one-shot flags. */
typealias TemperatureAlertSettingsUiState = TemperatureAlertSettingsUiEvents
