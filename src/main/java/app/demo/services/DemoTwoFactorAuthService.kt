/*
 * Implements SmsVerificationApi for demo mode. Code checks compare the code as an exact string and
 * answer without delay. Requesting a code waits briefly and then reports success, and nothing in
 * this class delivers a message.
 */
package app.demo.services

import result.Result
import app.wifi.settings.AppUtils
import com.selvozo.R
import com.selvozo.data.dto.AuthenticateSmsCodeDto
import com.selvozo.models.error.ApiError
import app.data.api.SmsVerificationApi

class DemoTwoFactorAuthService : SmsVerificationApi {
    override suspend fun authenticateSmsCode(
        dto: AuthenticateSmsCodeDto
    ): Result<ApiError, Unit> {
        // For demo mode: only '999999' returns an error, other codes succeed
        return if (dto.smsCode == "999999") {
            // The failure carries the validation_code_invalid string resource ID together with an
            // empty second argument.
            Result.Failure(ApiError.MessageId(R.string.validation_code_invalid, ""))
        } else {
            Result.Success(Unit)
        }
    }

    /**
     * The call always succeeds, so a resend in demo mode can never fail.
     */
    override suspend fun requestSmsValidationCode(): Result<ApiError, Unit> {
        // Simulate API delay
        AppUtils.delayBriefly()
        return Result.Success(Unit)
    }
}
