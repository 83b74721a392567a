/*
 * Registers and unregisters the device's push token with the server through Retrofit-built suspend
 * calls that return ApiResult.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import remote.PushTokenRemoteApi
import com.selvozo.models.error.ApiError
import retrofit2.http.POST
import retrofit2.http.Query

internal interface PushTokenNetworkDataSource : PushTokenRemoteApi {

    /**
     * The fixed pushService=FCM query stays in the path, and Retrofit appends deviceId, deviceName
     * and pushToken after it.
     */
    @POST("/api/Account/RegisterPushToken?pushService=FCM")
    override suspend fun registerPushTokenToServer(
        @Query("deviceId") deviceId: String,
        @Query("deviceName") deviceName: String,
        @Query("pushToken") token: String,
    ): ApiResult<ApiError, Unit>

    @POST("/api/Account/UnregisterPushToken")
    override suspend fun unregisterToken(
        @Query("deviceId") deviceId: String,
    ): ApiResult<ApiError, Unit>
}
