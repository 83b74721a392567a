package com.selvozo.data.wifi.dto

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * smsCode is read and written under the JSON name ValidationCode.
 */
@JsonModel(generateAdapter = true)
data class DisconnectFromWiFiRequestDto(
    @JsonName(name = "ValidationCode") val smsCode: String,
    @JsonName(name = "PanelId") val panelId: String,
)
