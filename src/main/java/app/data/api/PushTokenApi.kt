/*
 * Registers a push token, tagged with platform and environment, and unregisters it by token alone.
 */
package app.data.api

import com.selvozo.models.error.ApiError
import result.Result

interface PushTokenApi {
    suspend fun registerPushTokenToServer(token: String, platform: String, environment: String): Result<ApiError, Unit>
    suspend fun unregisterToken(token: String): Result<ApiError, Unit>
}
