/*
 * Failure outcomes for fetching the panel's Wi-Fi. Only RequestError carries data, the ApiError
 * that caused it; the other cases are singletons.
 */
package com.selvozo.domain.wifi.model

import com.selvozo.models.error.ApiError

sealed class GetWiFiErrorModel {
    data class RequestError(
        val apiError: ApiError,
    ) : GetWiFiErrorModel()

    data object NoConnectedWifiFound : GetWiFiErrorModel()
    data object MultipleConnectedWifisFound : GetWiFiErrorModel()
    data object OperationNotPermitted : GetWiFiErrorModel()
    data object SmsCodeError : GetWiFiErrorModel()
}
