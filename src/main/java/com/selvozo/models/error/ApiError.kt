/*
 * Models API failures as one sealed type that also implements the email, SMS-code and panel error
 * interfaces. Three extension functions convert a Result failing with ApiError into a Result typed
 * by one of those interfaces. Each converter rewraps Success values unchanged and swaps in a
 * domain error for specific ApiError cases. Every other ApiError passes through as-is, which
 * type-checks only because ApiError is itself a subtype of each target interface.
 */
package com.selvozo.models.error

import java.net.HttpURLConnection
import result.Result

sealed class ApiError : EmailError, SmsCodeError, PanelError {
    abstract val url: String
    /**
     * Mutable and declared outside any primary constructor, so it is set after construction and is
     * ignored by the data subclasses' equals, hashCode and copy; a copied instance gets null.
     */
    var problemDetailsType: String? = null

    /**
     * HttpError, SystemNotResponding and PanelBusyError have identical fields, so only the subtype
     * tells callers which case occurred.
     */
    data class HttpError(val code: Int, val messageId: Int?, override val url: String) : ApiError()
    data class UserBlocked(val stringId: Int?, override val url: String) : ApiError()
    data class Forbidden(val stringId: Int?, val errorKey: String?, override val url: String) : ApiError()
    data class Unauthorized(override val url: String) : ApiError()
    data class ParsingFailed(override val url: String) : ApiError()
    data class ConnectionProblem(override val url: String) : ApiError()
    data class Unknown(val source: Any? = null, override val url: String = "") : ApiError()
    data class SystemNotResponding(val code: Int, val messageId: Int?, override val url: String) : ApiError()
    data class PanelBusyError(val code: Int, val messageId: Int?, override val url: String) : ApiError()
    data class EmptyBody(val reason: String? = null, override val url: String) : ApiError()
    data class Timeout(override val url: String) : ApiError()
    data class MessageId(val stringId: Int?, override val url: String, val errorKey: String? = null) : ApiError()
    data class UpgradeRequired(override val url: String) : ApiError()
    data class MalformedJSON(override val url: String) : ApiError()
}

/**
 * Only an ApiError.Forbidden inside a Failure is remapped, by its errorKey. Other Failure errors and any Success
 * value are rewrapped unchanged.
 */
fun <T : Any> Result<out ApiError, T>.mapLeftAsSmsCodeError(): Result<SmsCodeError, T> =
    when (this) {
        is Result.Failure -> {
            val error = this.error
            Result.Failure(
                when (error) {
                    is ApiError.Forbidden -> with(error) {
                        // For example, Forbidden(stringId = 5, errorKey = "wrong_pincode", url)
                        // becomes InvalidSmsCode(5); url and problemDetailsType are not carried
                        // over.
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

        is Result.Success -> Result.Success(value)
    }

/**
 * Unlike the SMS variant, every Forbidden becomes InvalidPanelCode regardless of errorKey, keeping
 * only stringId.
 */
fun <T : Any> Result<out ApiError, T>.mapLeftPanelError(): Result<PanelError, T> =
    when (this) {
        is Result.Failure -> {
            val error = this.error
            Result.Failure(
                when (error) {
                    is ApiError.Forbidden -> PanelError.InvalidPanelCode(error.stringId)
                    else -> error
                }
            )
        }

        is Result.Success -> Result.Success(value)
    }

fun <T : Any> Result<out ApiError, T>.mapLeftAsEmailError(): Result<EmailError, T> =
    when (this) {
        is Result.Failure -> {
            val error = this.error
            Result.Failure(
                when (error) {
                    is ApiError.HttpError -> {
                        // Only HTTP 400 is remapped, to EmailAlreadyVerified, which carries no url
                        // or message id; any other HttpError code stays the original ApiError.
                        when (error.code) {
                            HttpURLConnection.HTTP_BAD_REQUEST -> EmailError.EmailAlreadyVerified
                            else -> error
                        }
                    }

                    else -> error
                }
            )
        }

        is Result.Success -> Result.Success(value)
    }
