/*
 * Fetches the temperature alerts for the panel id held by the session's PMS repository and maps
 * the response to domain alert models.
 */
package alerts

import app.panel.usecase.PmsRepositoryHolder
import app.temperature.api.TemperatureAlertApi
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.models.error.ApiError
import result.Result
import temperatures.TemperatureMappers

/**
 * Loads every temperature alert set on the current panel.
 */
class TemperatureAlertsParentUseCase(
    private val alertApi: TemperatureAlertApi,
    private val session: PmsRepositoryHolder,
) {
    /**
     * The panel id is read on every call, so a change of panel between calls is picked up.
     */
    suspend operator fun invoke(): Result<ApiError, List<TemperatureAlertModel>> =
        alertApi.getTemperatureAlerts(session.pmsRepository.getPanelId())
            .map { TemperatureMappers.toAlertModels(it) }
}
