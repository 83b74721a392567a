/*
 * Retrofit interface with three suspend POST calls under /api/Panel that list, connect to and
 * disconnect from Wi‑Fi. Each call sends one body class and returns ApiResult over ApiError and
 * its payload.
 */
package com.selvozo.data.wifi.network

import result.Result as ApiResult
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.POST

interface WiFiService {

    @POST("/api/Panel/GetWifiNetworks")
    suspend fun getWifiNetworks(@Body body: GetWiFiNetworksBody): ApiResult<ApiError, List<WiFiNetwork>>

    @POST("/api/Panel/ConnectToWifi")
    suspend fun connectToWifi(@Body body: ConnectToWiFiBody): ApiResult<ApiError, Unit>

    @POST("/api/Panel/DisconnectFromWifi")
    suspend fun disconnectFromWifi(@Body body: DisconnectFromWiFiBody): ApiResult<ApiError, Unit>
}
