/*
 * Serves temperature alerts from in-memory lists for demo use, with a short delay before each
 * call. Panel "1" maps to TemperatureAlertsDefaults, panel "2" to TemperatureAlertsDefaultsAlt,
 * and any other panel id falls back to the first set. Writes build a new list and assign it back
 * to the shared property, so later reads from any instance see the change. Every method returns
 * Result.Success; no ApiError is produced.
 */
package app.temperatures.demo

import app.wifi.settings.AppUtils.Companion.delayBriefly

import app.temperature.api.TemperatureAlertApi

import app.alarm.state.TemperatureAlertsDefaults
import app.alarm.state.TemperatureAlertsDefaultsAlt

import result.Result

import com.selvozo.models.error.ApiError
import com.selvozo.models.temperatures.TemperatureAlertDto

import java.util.UUID

class DemoTemperatureAlertDataSource : TemperatureAlertApi {

    override suspend fun deleteTemperatureAlert(
        panelId: String,
        alertId: String
    ): Result<ApiError, Unit> {
        delayBriefly()

        // toMutableList makes a copy, so removeIf edits the copy and the stored list changes only
        // through the assignment below.
        val temperatures = when (panelId) {
            "1" -> TemperatureAlertsDefaults.temperatureAlerts
            "2" -> TemperatureAlertsDefaultsAlt.temperatureAlerts
            else -> TemperatureAlertsDefaults.temperatureAlerts
        }.toMutableList()

        // Removes every alert whose id matches; an unknown alertId leaves the list unchanged.
        temperatures.removeIf { dto -> dto.id == alertId }

        when (panelId) {
            "1" -> TemperatureAlertsDefaults.temperatureAlerts = temperatures
            "2" -> TemperatureAlertsDefaultsAlt.temperatureAlerts = temperatures
            else -> TemperatureAlertsDefaults.temperatureAlerts = temperatures
        }

        // Success is returned even when no alert had the given id.
        return Result.Success(Unit)
    }

    override suspend fun getTemperatureAlerts(panelId: String): Result<ApiError, List<TemperatureAlertDto>> {
        delayBriefly()

        val temperatures = when (panelId) {
            "1" -> TemperatureAlertsDefaults.temperatureAlerts
            "2" -> TemperatureAlertsDefaultsAlt.temperatureAlerts
            else -> TemperatureAlertsDefaults.temperatureAlerts
        }

        return Result.Success(temperatures)
    }

    override suspend fun getTemperatureAlertsForRoom(
        panelId: String,
        roomId: String
    ): Result<ApiError, List<TemperatureAlertDto>> {
        delayBriefly()

        // Filtering by roomId gives an empty list when no alert in that panel's set belongs to the
        // room.
        val temperatures = when (panelId) {
            "1" -> TemperatureAlertsDefaults.temperatureAlerts
            "2" -> TemperatureAlertsDefaultsAlt.temperatureAlerts
            else -> TemperatureAlertsDefaults.temperatureAlerts
        }.filter { dto -> dto.roomId == roomId }

        return Result.Success(temperatures)
    }

    override suspend fun setTemperatureAlert(
        panelId: String,
        temperatureAlert: TemperatureAlertDto
    ): Result<ApiError, TemperatureAlertDto> {
        delayBriefly()

        // Any id supplied by the caller is replaced with a random UUID; the returned alert carries
        // this id, which later update and delete calls must use.
        val storedAlert = temperatureAlert.copy(id = UUID.randomUUID().toString())
        // Shared by panel "1" and the fallback branch, since both append to the same default set.
        val addToDefaults = {
            TemperatureAlertsDefaults.temperatureAlerts + storedAlert
        }

        val temperatures = when (panelId) {
            "1" -> addToDefaults()
            "2" -> TemperatureAlertsDefaultsAlt.temperatureAlerts + storedAlert
            else -> addToDefaults()
        }

        when (panelId) {
            "1" -> TemperatureAlertsDefaults.temperatureAlerts = temperatures
            "2" -> TemperatureAlertsDefaultsAlt.temperatureAlerts = temperatures
            else -> TemperatureAlertsDefaults.temperatureAlerts = temperatures
        }

        return Result.Success(storedAlert)
    }

    override suspend fun updateTemperatureAlert(
        panelId: String,
        temperatureAlert: TemperatureAlertDto
    ): Result<ApiError, Unit> {
        delayBriefly()

        val temperatures = when (panelId) {
            "1" -> TemperatureAlertsDefaults.temperatureAlerts
            "2" -> TemperatureAlertsDefaultsAlt.temperatureAlerts
            else -> TemperatureAlertsDefaults.temperatureAlerts
        }.map { dto ->
            if (dto.id == temperatureAlert.id) {
                // Only room, sensor and both thresholds are taken from the request; every other
                // field of the stored alert is kept.
                dto.copy(
                    roomId = temperatureAlert.roomId,
                    sensorId = temperatureAlert.sensorId,
                    thresholdHigh = temperatureAlert.thresholdHigh,
                    thresholdLow = temperatureAlert.thresholdLow
                )
            } else dto
        }

        // If no stored id matched, the reassigned list has the same contents and the call still
        // reports Success.
        when (panelId) {
            "1" -> TemperatureAlertsDefaults.temperatureAlerts = temperatures
            "2" -> TemperatureAlertsDefaultsAlt.temperatureAlerts = temperatures
            else -> TemperatureAlertsDefaults.temperatureAlerts = temperatures
        }

        return Result.Success(Unit)
    }
}
