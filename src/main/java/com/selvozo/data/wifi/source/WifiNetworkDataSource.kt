/*
 * Retrofit service declarations that implement WifiApi by POSTing a request body to three panel
 * endpoints: listing Wi-Fi networks, connecting and disconnecting. Each call suspends and yields a
 * Result with ApiError on the failure side.
 */
package com.selvozo.data.wifi.source

import data.wifi.WifiApi
import com.selvozo.data.wifi.dto.ConnectToWiFiRequestDto
import com.selvozo.data.wifi.dto.DisconnectFromWiFiRequestDto
import com.selvozo.data.wifi.dto.GetWiFiNetworksRequestDto
import com.selvozo.data.wifi.dto.WiFiNetworkDto
import com.selvozo.models.error.ApiError
import result.Result
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface WifiNetworkDataSource : WifiApi {
    @POST("/api/Panel/GetWifiNetworks")
    override suspend fun getWifiNetworks(@Body body: GetWiFiNetworksRequestDto): Result<ApiError, List<WiFiNetworkDto>>

    /**
     * Connect and disconnect carry a Timeout-Read header that the network listing does not.
     */
    @Headers("Timeout-Read: 180000")
    @POST("/api/Panel/ConnectToWifi")
    override suspend fun connectToWifi(@Body body: ConnectToWiFiRequestDto): Result<ApiError, Unit>

    @Headers("Timeout-Read: 180000")
    @POST("/api/Panel/DisconnectFromWifi")
    override suspend fun disconnectFromWifi(@Body body: DisconnectFromWiFiRequestDto): Result<ApiError, Unit>
}
