/*
 * Saves one alert through the view model's repository. It first publishes a loading state, then a
 * state holding either the saved alert or an error message resource.
 */
package temperature.alert.settings

import app.media.ErrorStringMapper
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import kotlinx.coroutines.flow.MutableStateFlow
import result.Result

class SaveAlertSettingsCoroutine(
    private val viewModel: TemperatureAlertSettingsViewModel,
    private val alert: TemperatureAlertModel
) {

    /**
     * This is the same flow object as viewModel.alertState, so every write here reaches the
     * screen.
     */
    private val uiState: MutableStateFlow<TemperatureAlertSettingsUiState> = viewModel.alertState

    suspend operator fun invoke() {

        uiState.value = TemperatureAlertSettingsUiState(isLoading = true)

        val newAlert = viewModel.repository.saveTemperatureAlert(alert)

        val uiResult = when (newAlert) {
            is Result.Success -> TemperatureAlertSettingsUiState(newAlert = newAlert.value)
            is Result.Failure -> TemperatureAlertSettingsUiState(errorMessageRes = ErrorStringMapper.apiErrorMessageId(newAlert.error))
        }

        uiState.value = uiResult
    }
}
