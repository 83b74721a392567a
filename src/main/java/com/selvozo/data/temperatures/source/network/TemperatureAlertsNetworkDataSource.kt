/*
 * Declares the temperature alert endpoints for one panel as a Retrofit interface that also
 * implements TemperatureAlertApi, so callers depend on that API type while Retrofit supplies the
 * HTTP calls. Each method is a suspend call whose outcome is typed as a Result over ApiError and
 * the response payload.
 */
package com.selvozo.data.temperatures.source.network

import com.selvozo.models.error.ApiError
import com.selvozo.models.temperatures.TemperatureAlertDto
import result.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import app.temperature.api.TemperatureAlertApi

interface TemperatureAlertsNetworkDataSource : TemperatureAlertApi {
    /**
     * PUT and POST use the same path, so only the HTTP verb separates an update from a create;
     * only the create returns a TemperatureAlertDto.
     */
    @PUT("/api/vs2/telemetry/panels/{panelId}/temperaturealerts")
    override suspend fun updateTemperatureAlert(
        @Path("panelId") panelId: String,
        @Body temperatureAlert: TemperatureAlertDto
    ): Result<ApiError, Unit>

    @POST("/api/vs2/telemetry/panels/{panelId}/temperaturealerts")
    override suspend fun setTemperatureAlert(
        @Path("panelId") panelId: String,
        @Body temperatureAlert: TemperatureAlertDto
    ): Result<ApiError, TemperatureAlertDto>

    @GET("/api/vs2/telemetry/panels/{panelId}/temperaturealerts")
    override suspend fun getTemperatureAlerts(
        @Path("panelId") panelId: String
    ): Result<ApiError, List<TemperatureAlertDto>>

    /**
     * This is the same URL as getTemperatureAlerts, with roomId appended as a query parameter.
     */
    @GET("/api/vs2/telemetry/panels/{panelId}/temperaturealerts")
    override suspend fun getTemperatureAlertsForRoom(
        @Path("panelId") panelId: String,
        @Query("roomId") roomId: String
    ): Result<ApiError, List<TemperatureAlertDto>>

    /**
     * alertId goes into the path here, while every other call addresses only the panel.
     */
    @DELETE("/api/vs2/telemetry/panels/{panelId}/temperaturealerts/{alertId}")
    override suspend fun deleteTemperatureAlert(
        @Path("panelId") panelId: String,
        @Path("alertId") alertId: String
    ): Result<ApiError, Unit>
}
