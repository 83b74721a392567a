package com.selvozo.data.wifi.dto

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * smsCode travels under the JSON name ValidationCode, not under its property name.
 */
@JsonModel(generateAdapter = true)
data class ConnectToWiFiRequestDto(
    @JsonName(name = "ValidationCode") val smsCode: String,
    @JsonName(name = "PanelId") val panelId: String,
    @JsonName(name = "Ssid") val ssid: String,
    @JsonName(name = "Password") val password: String
)
