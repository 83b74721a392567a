package com.selvozo.domain.twofactor.interactor

import app.data.api.SmsVerificationApi
import com.selvozo.models.error.ApiError
import result.Result

/**
 * Asks the server to send an SMS validation code to the customer's phone.
 */
class RequestSmsCodeUseCase(
    private val api: SmsVerificationApi,
) {
    suspend operator fun invoke(): Result<ApiError, Unit> = api.requestSmsValidationCode()
}
