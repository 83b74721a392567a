package push

import result.Result

/**
 * Fetches or removes the device push token, returning failures as typed errors.
 */
interface PushTokenService {
    suspend fun getToken(): Result<PushToken, GetTokenError>
    suspend fun deleteToken(): Result<Unit, DeleteTokenError>
}
