/*
 * Saves a temperature alert and reacts to each result the repository flow emits. On success it
 * marks the alert saved and invokes the unmute use case. On failure it shows the error through
 * alertState and reports a status code along with the subscription flag.
 */
package temperature.alert.settings

import androidx.lifecycle.viewModelScope
import result.Result
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.launch

@JvmSynthetic
private fun TemperatureAlertSettingsViewModel.saveTemperatureAlert(
    model: TemperatureAlertModel,
    shouldShowWarning: Boolean,
) {
    if (shouldShowWarning) {
        // Written before the launch, so the flag is stored even when the save later fails.
        this.repository.settings.storage.put(true, "TEMPERATURE_ALERT_WARNING_SHOWN")
    }
    viewModelScope.launch {
        this@saveTemperatureAlert.repository.saveTemperatureAlert(model).collect {
            when (it) {
                is Result.Success -> {
                   this@saveTemperatureAlert.onTemperatureAlertSaved()
                   this@saveTemperatureAlert.getUnmuteTemperatureAlertsUseCase.invoke()
                }
                is Result.Failure -> {
                    it.failure.show<TemperatureAlertSettingsUiState>(this@saveTemperatureAlert.alertState)
                    // Falls back to -1 when the failure is not an ApiError.Failure.
                    this@saveTemperatureAlert.onTemperatureAlertSaveFailed((it.failure as? ApiError.Failure)?.statusCode
                            ?: -1,
                            this@saveTemperatureAlert.alertState.value.isAdvSubscribed)
                }
            }
        }
    }
}
