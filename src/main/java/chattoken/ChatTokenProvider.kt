/*
 * Declares one suspending call that yields a Result over ApiError and AuthenticateTokenResponse.
 */
package chattoken

import result.Result
import com.selvozo.chatbot.data.model.AuthenticateTokenResponse
import com.selvozo.models.error.ApiError

interface ChatTokenProvider {
    suspend fun getChatToken(): Result<ApiError, AuthenticateTokenResponse>
}
