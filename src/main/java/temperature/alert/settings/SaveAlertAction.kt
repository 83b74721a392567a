/*
 * Builds the alert to save from the screen data and the slider value, then either saves it at once
 * or first shows a warning dialog. An alert already in the screen data is copied with new
 * thresholds and device. Otherwise a new alert is created for the room. Only one threshold is ever
 * set: the maximum for a high-temperature alert, the minimum otherwise.
 */
package temperature.alert.settings

import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import localization.StringProvider
import com.selvozo.R

class SaveAlertAction(
    private val shouldSave: Boolean,
    private val selectedDevice: TemperatureDeviceModel?,
    private val settingsState: TemperatureAlertScreenData,
    private val sliderValue: Float,
    private val isNew: Boolean,
    private val onShowDialog: (DialogData) -> Unit,
    private val resources: StringProvider,
    private val onSave: (TemperatureAlertModel, Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // When shouldSave is false, invoking does nothing.
        if (shouldSave) {
            // With no selected device, the alert's deviceId is null.
            val deviceId = selectedDevice?.deviceId
            // toInt truncates toward zero, so 30.7 becomes 30 and -3.6 becomes -3.
            val temperatureAlert = settingsState.temperatureAlert?.copy(
                maxThreshold = if (settingsState.isHighTemperature) sliderValue.toInt() else null,
                minThreshold = if (settingsState.isHighTemperature) null else sliderValue.toInt(),
                deviceId = deviceId,
            ) ?: TemperatureAlertModel(
                roomId = settingsState.roomTemperatures.roomId,
                deviceId = deviceId,
                maxThreshold = if (settingsState.isHighTemperature) sliderValue.toInt() else null,
                minThreshold = if (settingsState.isHighTemperature) null else sliderValue.toInt(),
            )

            // The dialog appears only when the screen asks for it and the alert is not new. Its
            // confirm callback passes the user's Boolean choice to onSave, while the direct path
            // always passes false.
            if (settingsState.shouldShowWarningDialog && !isNew) {
                val dialogData =
                    DialogData(
                        dialogTitle = resources.getStringById(
                            R.string.temperature_alert_duplicate_warning_title_txt,
                        ),
                        dialogDescription = resources.getStringById(R.string.temperature_alert_duplicate_warning_message_txt),
                        dialogDismissMessage = resources.getStringById(R.string.discard_message_res),
                        onConfirm = { confirmed: Boolean -> onSave(temperatureAlert, confirmed) },
                    )

                onShowDialog(dialogData)
            } else {
                onSave(temperatureAlert, false)
            }
        }
    }
}
