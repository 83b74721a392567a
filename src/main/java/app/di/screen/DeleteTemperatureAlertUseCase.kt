/*
 * Deletes one temperature alert through the alert API, for the panel the session currently holds.
 */
package app.di.screen

import app.panel.usecase.PmsRepositoryHolder
import app.temperature.api.TemperatureAlertApi
import com.selvozo.models.error.ApiError
import result.Result

/**
 * Deletes one temperature alert of the current panel.
 */
class DeleteTemperatureAlertUseCase(
    private val alertApi: TemperatureAlertApi,
    private val session: PmsRepositoryHolder,
) {
    /**
     * The panel id is read anew on each call, and an API failure is returned as it is.
     */
    suspend fun deleteTemperatureAlert(alertId: String): Result<ApiError, Unit> =
        alertApi.deleteTemperatureAlert(session.pmsRepository.getPanelId(), alertId)
}
