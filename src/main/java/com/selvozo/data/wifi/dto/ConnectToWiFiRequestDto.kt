package com.selvozo.data.wifi.dto

import xg.JsonModel
import xg.JsonName

/**
 * smsCode travels under the JSON name ValidationCode, not under its property name.
 */
@JsonModel(generateAdapter = true)
internal data class ConnectToWiFiRequestDto(
    @JsonName(name = "ValidationCode") val smsCode: String,
    @JsonName(name = "PanelId") val panelId: String,
    @JsonName(name = "Ssid") val ssid: String,
    @JsonName(name = "Password") val password: String
)
