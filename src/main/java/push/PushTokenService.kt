/*
 * Abstracts fetching and deleting a push token, returning typed errors through Result.
 */
package push

import result.Result

interface PushTokenService {
    suspend fun getToken(): Result<GetTokenError, PushToken>
    suspend fun deleteToken(): Result<DeleteTokenError, Unit>
}
