/*
 * States the temperatures screen moves through: Loading while fetching, one of three error states,
 * or Success with the house data and any alerts.
 */
package com.selvozo.crow.home.products.temperatures

import com.selvozo.domain.temperatures.model.LanreDexTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel

/**
 * Defines the temperature state classes for the temperatures screen.
 */
sealed class TemperatureUiState {
    data object Loading : TemperatureUiState()
    data object ConnectionError : TemperatureUiState()
    /**
     * errorCase holds the message id chosen by ErrorStringMapper.
     */
    data class GeneralError(val errorCase: Int) : TemperatureUiState()
    data object Timeout : TemperatureUiState()
    data class Success(
        val houseTemperatures: LanreDexTemperaturesModel,
        val alerts: List<TemperatureAlertModel>
    ) : TemperatureUiState()
}
