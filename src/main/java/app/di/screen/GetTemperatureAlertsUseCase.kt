/*
 * Loads the temperature alerts of one room from the alert API, for the session's current panel,
 * and maps a successful result to alert models.
 */
package app.di.screen

import app.panel.usecase.PmsRepositoryHolder
import app.temperature.api.TemperatureAlertApi
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.models.error.ApiError
import result.Result
import temperatures.TemperatureMappers

/**
 * Loads the temperature alerts set for one room of the current panel.
 */
class GetTemperatureAlertsUseCase(
    private val alertApi: TemperatureAlertApi,
    private val session: PmsRepositoryHolder,
) {
    /**
     * A null roomId is sent as an empty string; the mapping runs only on success, so failures pass
     * through unchanged.
     */
    suspend fun getTemperatureAlerts(roomId: String?): Result<ApiError, List<TemperatureAlertModel>> =
        alertApi.getTemperatureAlertsForRoom(session.pmsRepository.getPanelId(), roomId.orEmpty())
            .map { TemperatureMappers.toAlertModels(it) }
}
