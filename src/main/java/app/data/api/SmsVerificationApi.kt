package app.data.api

import com.selvozo.data.dto.AuthenticateSmsCodeDto
import com.selvozo.models.error.ApiError
import result.Result

/**
 * Two steps: first request a code, then send the received code to authenticateSmsCode.
 */
interface SmsVerificationApi {
    /**
     * Requests an SMS validation code.
     * The Result on success is a Unit object.
     * On failure the Result will be an ApiError
     */
    suspend fun requestSmsValidationCode(): Result<ApiError, Unit>
    /**
     * Authenticates the received SMS code.
     */
    suspend fun authenticateSmsCode(body: AuthenticateSmsCodeDto): Result<ApiError, Unit>
}
