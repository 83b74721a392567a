package app.actions2

import chattoken.ChatTokenProvider
import com.selvozo.models.error.ApiError
import result.Result

/**
 * The chat's authorization token, fetched from the token endpoint; failures come back as ApiError.
 */
class AuthenticationTokenUseCase(private val tokenProvider: ChatTokenProvider) {
    suspend operator fun invoke(): Result<ApiError, String> = tokenProvider.getChatToken().map { it.token }
}
