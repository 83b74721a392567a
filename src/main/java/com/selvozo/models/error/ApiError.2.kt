package com.selvozo.models.error

import java.net.HttpURLConnection
import o3.a_2

/**
 * Only an ApiError.Forbidden inside a_3 is remapped, by its errorKey. Other a_3 errors and any b_2
 * value are rewrapped unchanged.
 */
fun <T : Any> a_2<out ApiError, T>.mapLeftAsSmsCodeError(): a_2<SmsCodeError, T> =
    when (this) {
        is a_2.a_3 -> {
            val error = a
            a_2.a_3(
                when (error) {
                    is ApiError.Forbidden -> with(error) {
                        // Several server keys map to one case. An expired validation code counts
                        // as too many attempts, not as an invalid code.
                        when (errorKey) {
                            "invalid_or_expired_pin", "wrong_pincode", "validation_code_is_not_valid" -> SmsCodeError.InvalidSmsCode(
                                stringId
                            )

                            "to_many_attempts", "sms_code_too_many_attempts", "expire_date_of_validation_code_has_passed" -> SmsCodeError.TooManyAttempts(
                                stringId
                            )

                            "email_not_verified" -> SmsCodeError.OperationNotPermitted(stringId)
                            // Missing or unknown keys are treated as an invalid code
                            else -> SmsCodeError.InvalidSmsCode(stringId)
                        }
                    }

                    else -> error
                }
            )
        }

        is a_2.b_2 -> a_2.b_2(a)
    }

/**
 * Every Forbidden error becomes InvalidPanelCode, whatever its key, and keeps its stringId.
 */
fun <T : Any> a_2<out ApiError, T>.mapLeftPanelError(): a_2<PanelError, T> =
    when (this) {
        is a_2.a_3 -> {
            val error = a
            a_2.a_3(
                when (error) {
                    is ApiError.Forbidden -> PanelError.InvalidPanelCode(error.stringId)
                    else -> error
                }
            )
        }

        is a_2.b_2 -> a_2.b_2(a)
    }

fun <T : Any> a_2<out ApiError, T>.mapLeftAsEmailError(): a_2<EmailError, T> =
    when (this) {
        is a_2.a_3 -> {
            val error = a
            a_2.a_3(
                when (error) {
                    is ApiError.HttpError -> {
                        when (error.code) {
                            // Any 400 response is read as an already verified address. Other
                            // status codes pass through unchanged.
                            HttpURLConnection.HTTP_BAD_REQUEST -> EmailError.EmailAlreadyVerified
                            else -> error
                        }
                    }

                    else -> error
                }
            )
        }

        is a_2.b_2 -> a_2.b_2(a)
    }
