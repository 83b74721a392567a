package com.selvozo.models.error

/**
 * A single error type stands in for email, SMS-code and panel failures. So one ApiError value can
 * be returned wherever any of those is expected.
 */
sealed class ApiError : EmailError, SmsCodeError, PanelError {
    abstract val url: String
    /**
     * Declared outside the constructor, so data-class equals, hashCode and toString ignore it. Two
     * errors differing only here compare equal.
     */
    var problemDetailsType: String? = null

    data class HttpError(val code: Int, val messageId: Int?, override val url: String) : ApiError()
    data class UserBlocked(val stringId: Int?, override val url: String) : ApiError()
    data class Forbidden(val stringId: Int?, val errorKey: String?, override val url: String) : ApiError()
    data class Unauthorized(override val url: String) : ApiError()
    data class ParsingFailed(override val url: String) : ApiError()
    data class ConnectionProblem(override val url: String) : ApiError()
    /**
     * Unknown is the only case that can be built without a url; it defaults to an empty string.
     */
    data class Unknown(val source: Any? = null, override val url: String = "") : ApiError()
    data class SystemNotResponding(val code: Int, val messageId: Int?, override val url: String) : ApiError()
    data class PanelBusyError(val code: Int, val messageId: Int?, override val url: String) : ApiError()
    data class EmptyBody(val reason: String? = null, override val url: String) : ApiError()
    data class Timeout(override val url: String) : ApiError()
    data class MessageId(val stringId: Int?, override val url: String, val errorKey: String? = null) : ApiError()
    data class UpgradeRequired(override val url: String) : ApiError()
    data class MalformedJSON(override val url: String) : ApiError()
}
