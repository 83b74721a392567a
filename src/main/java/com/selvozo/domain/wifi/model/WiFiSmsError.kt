package com.selvozo.domain.wifi.model

import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError

sealed class WiFiSmsError : ConnectConditionsError, DisconnectConditionsError {

    /** Error while sending a request. */
    data class RequestError(val error: ApiError) : WiFiSmsError()

    // Indicates that an SMS code is required
    object NoSmsCode : WiFiSmsError()

    /** The SMS code was invalid or there were too many attempts. */
    data class SmsCodeInvalid(val error: SmsCodeError) : WiFiSmsError()

    /**
     * Carries an SmsCodeError but is never produced by mapLeftAsWifiRequestError, which yields
     * only SmsCodeInvalid or RequestError.
     */
    data class OperationNotPermitted(val error: SmsCodeError) : WiFiSmsError()
}
