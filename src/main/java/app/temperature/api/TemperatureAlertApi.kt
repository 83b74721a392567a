/*
 * Declares suspend create, read, update and delete calls for a panel's temperature alerts, all
 * keyed by panel id and returning a Result with ApiError on failure.
 */
package app.temperature.api

import com.selvozo.models.error.ApiError
import com.selvozo.models.temperatures.TemperatureAlertDto
import result.Result

interface TemperatureAlertApi {
    suspend fun getTemperatureAlerts(panelId: String): Result<ApiError, List<TemperatureAlertDto>>
    /**
     * Unlike update and delete, set yields a DTO on success.
     */
    suspend fun setTemperatureAlert(panelId: String, dto: TemperatureAlertDto): Result<ApiError, TemperatureAlertDto>
    suspend fun updateTemperatureAlert(panelId: String, dto: TemperatureAlertDto): Result<ApiError, Unit>
    suspend fun getTemperatureAlertsForRoom(panelId: String, roomId: String): Result<ApiError, List<TemperatureAlertDto>>
    suspend fun deleteTemperatureAlert(panelId: String, id: String): Result<ApiError, Unit>
}
