/*
 * Maps each error type to the string resource id of the message shown for it. The SMS-code and
 * panel mappers handle their own cases first and pass every ApiError case to apiErrorMessageId, so
 * both sealed types include the ApiError cases. Most cases return an id carried by the error when
 * it is non-null and otherwise a fixed fallback. Parsing, empty-body and unknown failures always
 * get the same generic message.
 */
package app.media

import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.R

// Each mapper returns the string resource id of the message shown for the error.
fun apiErrorMessageId(error: ApiError): Int = when (error) {
    is ApiError.Timeout -> R.string.alert_message_content_07ba
    is ApiError.ConnectionProblem -> R.string.pin_code_content_051b

    is ApiError.PanelBusyError -> error.messageId ?: R.string.pin_code_content_05ac

    is ApiError.Unauthorized -> R.string.error_string_mapper_api_error_unauthorized
    is ApiError.UpgradeRequired -> R.string.error_string_mapper_api_error_upgrade_required

    is ApiError.SystemNotResponding -> error.messageId ?: R.string.wizard_route_effect_05ad

    is ApiError.HttpError -> error.messageId ?: R.string.pin_code_content_05ac
    is ApiError.Forbidden -> error.stringId ?: R.string.pin_code_content_05ac
    is ApiError.UserBlocked -> error.stringId ?: R.string.sms_code_view_verify_result_user_blocked
    is ApiError.MessageId -> error.stringId ?: R.string.pin_code_content_05ac

    is ApiError.EmptyBody,
    is ApiError.MalformedJSON,
    is ApiError.ParsingFailed,
    is ApiError.Unknown -> R.string.pin_code_content_05ac
}

/**
 * A non-null stringId on the error wins. Otherwise each SMS-code case has its own default, and
 * network or server failures reuse the API mapping.
 */
fun smsCodeErrorMessageId(error: SmsCodeError): Int = when (error) {

    is SmsCodeError.InvalidSmsCode -> error.stringId ?: R.string.error_string_mapper_08ba

    is SmsCodeError.TooManyAttempts -> error.stringId ?: R.string.sms_code_view_verify_result_too_many_attempts

    is SmsCodeError.OperationNotPermitted -> error.stringId
        ?: R.string.error_string_mapper

    is ApiError -> apiErrorMessageId(error)
}

/**
 * Uses the same fallback rule as the SMS mapper. Invalid-code errors may carry their own id, and
 * the no-panel case always yields one fixed message.
 */
fun panelErrorMessageId(error: PanelError): Int = when (error) {
    is PanelError.InvalidPanelCode -> error.stringId
        ?: R.string.error_string_mapper_03bb

    // No 'is' here, so this case is matched by equality against a single object rather than by
    // type.
    PanelError.NoPanelAvailable -> R.string.alert_message_content

    is ApiError -> apiErrorMessageId(error)
}
