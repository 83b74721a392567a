package app.media

import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError
import com.selvozo.models.error.SmsCodeError

/**
 * The message mappers of ErrorStringMapper.kt, for callers that name them through ErrorStringMapper.
 */
object ErrorStringMapper {
    fun apiErrorMessageId(error: ApiError): Int = app.media.apiErrorMessageId(error)

    fun smsCodeErrorMessageId(error: SmsCodeError): Int = app.media.smsCodeErrorMessageId(error)

    fun panelErrorMessageId(error: PanelError): Int = app.media.panelErrorMessageId(error)
}
