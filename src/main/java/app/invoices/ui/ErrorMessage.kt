package app.invoices.ui

import com.selvozo.models.error.ApiError

/**
 * State of the change-password screen: ErrorStatus while the reset e-mail is requested, Changed once
 * it is sent, Api when the request failed; None before the first request.
 */
sealed interface ErrorMessage {
    data object None : ErrorMessage
    data object ErrorStatus : ErrorMessage
    data object Changed : ErrorMessage
    data class Api(val error: ApiError) : ErrorMessage
}
