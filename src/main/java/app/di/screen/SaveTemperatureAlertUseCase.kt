package app.di.screen

import app.panel.usecase.PmsRepositoryHolder
import app.temperature.api.TemperatureAlertApi
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.models.error.ApiError
import com.selvozo.models.temperatures.TemperatureAlertDto
import result.Result
import temperatures.TemperatureMappers

/**
 * Saves one temperature alert of the current panel: an alert without id is created (the server returns it),
 * an existing one is updated and, since no alert comes back, read again from its room's alerts.
 */
class SaveTemperatureAlertUseCase(
    private val alertApi: TemperatureAlertApi,
    private val session: PmsRepositoryHolder,
) {
    suspend fun saveTemperatureAlert(alert: TemperatureAlertModel): Result<ApiError, TemperatureAlertModel> {
        val panelId = session.pmsRepository.getPanelId()
        val dto = TemperatureAlertDto(
            id = alert.id,
            panelId = panelId,
            roomId = alert.roomId,
            sensorId = alert.sensorId,
            thresholdHigh = alert.thresholdHigh,
            thresholdLow = alert.thresholdLow,
        )
        if (alert.id == null) {
            return alertApi.setTemperatureAlert(panelId, dto).map { TemperatureMappers.toAlertModel(it) }
        }
        return when (val updated = alertApi.updateTemperatureAlert(panelId, dto)) {
            is Result.Failure -> updated
            is Result.Success -> alertApi.getTemperatureAlertsForRoom(panelId, alert.roomId.orEmpty())
                .map { alerts -> alerts.find { it.id == alert.id }?.let { TemperatureMappers.toAlertModel(it) } ?: alert.copy(panelId = panelId) }
        }
    }
}
