package app.media

import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError
import com.selvozo.models.error.SmsCodeError

// Each mapper returns the string resource id of the message shown for the error.
fun apiErrorMessageId(error: ApiError): Int = when (error) {
    is ApiError.Timeout -> 2132019130
    is ApiError.ConnectionProblem -> 2132018459

    is ApiError.PanelBusyError -> error.messageId ?: 2132018604

    is ApiError.Unauthorized -> 2132019387
    is ApiError.UpgradeRequired -> 2132019232

    is ApiError.SystemNotResponding -> error.messageId ?: 2132018605

    is ApiError.HttpError -> error.messageId ?: 2132018604
    is ApiError.Forbidden -> error.stringId ?: 2132018604
    is ApiError.UserBlocked -> error.stringId ?: 2132019237
    is ApiError.MessageId -> error.stringId ?: 2132018604

    is ApiError.EmptyBody,
    is ApiError.MalformedJSON,
    is ApiError.ParsingFailed,
    is ApiError.Unknown -> 2132018604
}

/**
 * A variant's own stringId wins when non-null. Any ApiError falls through to apiErrorMessageId, so
 * the API fallbacks apply.
 */
fun smsCodeErrorMessageId(error: SmsCodeError): Int = when (error) {

    is SmsCodeError.InvalidSmsCode -> error.stringId ?: 2132019386

    is SmsCodeError.TooManyAttempts -> error.stringId ?: 2132019086

    is SmsCodeError.OperationNotPermitted -> error.stringId
        ?: 2132017864

    is ApiError -> apiErrorMessageId(error)
}

/**
 * Same pattern: InvalidPanelCode prefers its stringId, and an ApiError uses the shared API
 * mapping.
 */
fun panelErrorMessageId(error: PanelError): Int = when (error) {
    is PanelError.InvalidPanelCode -> error.stringId
        ?: 2132018107

    // Matched by equality as a single object, so it always maps to one fixed id.
    PanelError.NoPanelAvailable -> 2132017979

    is ApiError -> apiErrorMessageId(error)
}
