/*
 * Panel-status failures that block both Wi-Fi connect and disconnect: the panel is armed, or the
 * status lookup failed.
 */
package com.selvozo.domain.wifi.model

import com.selvozo.models.error.ApiError

sealed class WiFiPanelStatusError : ConnectConditionsError, DisconnectConditionsError {
    object PanelArmed : WiFiPanelStatusError()

    data class GetStatusError(val error: ApiError) : WiFiPanelStatusError()
}
