/*
 * Maps reads and writes of temperature alerts for one panel onto a REST-style resource path that
 * Retrofit fills from the @Path values, URL-encoding each one. Listing, creating and updating
 * share the collection path, and only delete addresses a single alert by id.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import remote.TemperatureAlertRemoteApi
import com.selvozo.models.error.ApiError
import com.selvozo.models.temperaturealert.TemperatureAlert
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface TemperatureAlertNetworkDataSource : TemperatureAlertRemoteApi {

    @DELETE("/api/vs2/telemetry/panels/{panelId}/temperaturealerts/{alertId}")
    override suspend fun deleteTemperatureAlert(
        @Path("panelId") panelId: String,
        @Path("alertId") alertId: String,
    ): ApiResult<ApiError, Unit>

    @GET("/api/vs2/telemetry/panels/{panelId}/temperaturealerts")
    override suspend fun getTemperatureAlerts(
        @Path("panelId") panelId: String,
    ): ApiResult<ApiError, List<TemperatureAlert>>

    /**
     * It uses the same path as getTemperatureAlerts, and the added roomId query narrows the
     * request to one room.
     */
    @GET("/api/vs2/telemetry/panels/{panelId}/temperaturealerts")
    override suspend fun getTemperatureAlertsForRoom(
        @Path("panelId") panelId: String,
        @Query("roomId") roomId: String,
    ): ApiResult<ApiError, List<TemperatureAlert>>

    /**
     * This POST returns a TemperatureAlert, while the PUT in updateTemperatureAlert returns Unit,
     * so only creation yields an alert object from the server.
     */
    @POST("/api/vs2/telemetry/panels/{panelId}/temperaturealerts")
    override suspend fun setTemperatureAlert(
        @Path("panelId") panelId: String,
        @Body temperatureAlert: TemperatureAlert,
    ): ApiResult<ApiError, TemperatureAlert>

    @PUT("/api/vs2/telemetry/panels/{panelId}/temperaturealerts")
    override suspend fun updateTemperatureAlert(
        @Path("panelId") panelId: String,
        @Body temperatureAlert: TemperatureAlert,
    ): ApiResult<ApiError, Unit>
}
