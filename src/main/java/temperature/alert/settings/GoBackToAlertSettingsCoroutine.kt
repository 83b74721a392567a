package temperature.alert.settings

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.selvozo.crow.home.products.temperatures.details.alerts.settings.TemperatureAlertLocationDialogFragment
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import kotlinx.coroutines.delay

/**
 * Posts the chosen sensor's id back to the alert settings screen after a short pause, then closes
 * this dialog.
 */
internal suspend fun TemperatureAlertLocationDialogFragment.goBackToAlertSettings(
    selectedSensor: TemperatureDeviceModel?,
) {
    delay(200)
    // A null sensor, or one with a null deviceId, sends a null NEW_SENSOR value.
    setFragmentResult("NEW_SENSOR_SELECTED", bundleOf("NEW_SENSOR" to selectedSensor?.deviceId))
    dismiss()
}
