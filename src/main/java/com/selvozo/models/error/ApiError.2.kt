package com.selvozo.models.error

import java.net.HttpURLConnection
import arrow.core.Either

/**
 * Only an ApiError.Forbidden inside a_3 is remapped, by its errorKey. Other a_3 errors and any b_2
 * value are rewrapped unchanged.
 */
fun <T : Any> Either<out ApiError, T>.mapLeftAsSmsCodeError(): Either<SmsCodeError, T> =
    when (this) {
        is Either.a_3 -> {
            val error = a
            Either.a_3(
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

        is Either.b_2 -> Either.b_2(a)
    }

/**
 * Every Forbidden error becomes InvalidPanelCode, whatever its key, and keeps its stringId.
 */
fun <T : Any> Either<out ApiError, T>.mapLeftPanelError(): Either<PanelError, T> =
    when (this) {
        is Either.a_3 -> {
            val error = a
            Either.a_3(
                when (error) {
                    is ApiError.Forbidden -> PanelError.InvalidPanelCode(error.stringId)
                    else -> error
                }
            )
        }

        is Either.b_2 -> Either.b_2(a)
    }

fun <T : Any> Either<out ApiError, T>.mapLeftAsEmailError(): Either<EmailError, T> =
    when (this) {
        is Either.a_3 -> {
            val error = a
            Either.a_3(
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

        is Either.b_2 -> Either.b_2(a)
    }
