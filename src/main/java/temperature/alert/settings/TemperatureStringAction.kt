/*
 * Removes a temperature alert by id in the view model's scope and handles each emission of the
 * repository flow. A success reports the removal and invokes the unmute use case.
 */
package temperature.alert.settings

import androidx.lifecycle.viewModelScope
import result.Result
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.launch

@JvmSynthetic
private fun TemperatureAlertSettingsViewModel.removeTemperatureAlert(temperatureAlertId: String) {
    viewModelScope.launch {
        this@removeTemperatureAlert.repository.removeTemperatureAlert(temperatureAlertId).collect {
            if (it is Result.Success) {
                this@removeTemperatureAlert.onTemperatureAlertRemoved()
                this@removeTemperatureAlert.getUnmuteTemperatureAlertsUseCase.invoke()
            } else {
                // Any non-success reports the ApiError.Failure status code, or -1 for any other
                // result.
                this@removeTemperatureAlert.onTemperatureAlertRemoveFailed(((if (it is Result.Failure) it.failure else null) as? ApiError.Failure)?.statusCode ?: -1)

            }
        }
    }
}
