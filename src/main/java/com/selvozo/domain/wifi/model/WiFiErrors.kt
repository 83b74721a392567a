/*
 * Converts an ApiError failure into the Wi-Fi SMS error type and passes success values through
 * unchanged.
 */
package com.selvozo.domain.wifi.model

import result.Result

import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.error.mapLeftAsSmsCodeError

/**
 * Invalid SMS codes and too many attempts become [WiFiSmsError.SmsCodeInvalid],
 * every other error becomes [WiFiSmsError.RequestError].
 */
inline fun <T : Any> Result<ApiError, T>.mapLeftAsWifiRequestError(): Result<WiFiSmsError, T> {
    // mapLeftAsSmsCodeError reclassifies the ApiError first, so SMS-code failures can be told
    // apart from plain request errors.
    return when (val mapped = this.mapLeftAsSmsCodeError()) {
        is Result.Failure -> {
            val error = mapped.error
            // A new Success is built rather than cast, because the failure type changes.
            Result.Failure(
                when (error) {
                    is SmsCodeError.InvalidSmsCode,
                    is SmsCodeError.TooManyAttempts,
                    -> WiFiSmsError.SmsCodeInvalid(error)

                    else -> WiFiSmsError.RequestError(error as ApiError)
                }
            )
        }

        is Result.Success -> Result.Success(mapped.value)
    }
}
