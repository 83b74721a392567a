package temperature.alert.settings

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.selvozo.crow.home.products.temperatures.details.alerts.settings.TemperatureAlertLocationDialogFragment
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import kotlinx.coroutines.delay
import temperaturealerts.SensorClickedModel

/**
 * Posts the chosen sensor's id back to the alert settings screen after a short pause, then closes
 * this dialog.
 */
internal suspend fun TemperatureAlertLocationDialogFragment.goBackToAlertSettings(
    selectedSensor: TemperatureDeviceModel?,
) {
    delay(200)
    // A null sensor (the room itself), or one with a null deviceId, sends a null deviceId.
    setFragmentResult("NEW_SENSOR_SELECTED", bundleOf("NEW_SENSOR_SELECTED" to SensorClickedModel(selectedSensor?.deviceId)))
    dismiss()
}
