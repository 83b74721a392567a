/*
 * Implements PushTokenApi with calls that wait through AppUtils.delayBriefly() and then succeed.
 * Token, deviceId and platform are ignored, and no registration is recorded.
 */
package app.demo.services

import result.Result
import app.data.api.PushTokenApi
import app.wifi.settings.AppUtils
import com.selvozo.models.error.ApiError

/**
 * Fake Push Token API for demo mode.
 */
class DemoPushTokenService : PushTokenApi {

    override suspend fun registerPushTokenToServer(
        token: String,
        deviceId: String,
        platform: String,
    ): Result<ApiError, Unit> {
        AppUtils.delayBriefly()
        return Result.Success(Unit)
    }

    /**
     * Succeeds even for a token that was never registered, because nothing is stored to check
     * against.
     */
    override suspend fun unregisterToken(token: String): Result<ApiError, Unit> {
        AppUtils.delayBriefly()
        return Result.Success(Unit)
    }
}
