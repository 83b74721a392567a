/*
 * Screen states set by refresh: Loading, Success with the alerts and admin flag, or Error.
 */
package app.temperatures.details

import com.selvozo.domain.temperatures.model.TemperatureAlertModel

sealed interface TemperatureDetailsUiState {
    data object Loading : TemperatureDetailsUiState

    data class Success(
        val alerts: List<TemperatureAlertModel>,
        val hasAdmin: Boolean,
    ) : TemperatureDetailsUiState

    data object Error : TemperatureDetailsUiState
}
