/*
 * Registers this device's push token with the server and unregisters it again; unregistering needs
 * only the device id.
 */
package com.selvozo.data.network.apis

import app.data.api.PushTokenApi
import com.selvozo.models.error.ApiError
import result.Result
import retrofit2.http.POST
import retrofit2.http.Query

interface PushTokenNetworkDataSource: PushTokenApi {
    @POST("/api/Account/RegisterPushToken?pushService=FCM")
    override suspend fun registerPushTokenToServer(@Query("deviceId") deviceId: String, @Query("deviceName") deviceName: String, @Query("pushToken") token: String): Result<ApiError, Unit>

    @POST("/api/Account/UnregisterPushToken")
    override suspend fun unregisterToken(@Query("deviceId") deviceId: String): Result<ApiError, Unit>
}
