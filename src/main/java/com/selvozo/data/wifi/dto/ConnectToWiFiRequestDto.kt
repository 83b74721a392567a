/*
 * A Wi-Fi connect request whose four required strings go out under capitalized JSON keys, with
 * smsCode sent as ValidationCode.
 */
package com.selvozo.data.wifi.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ConnectToWiFiRequestDto(
    @Json(name = "ValidationCode") val smsCode: String,
    @Json(name = "PanelId") val panelId: String,
    @Json(name = "Ssid") val ssid: String,
    @Json(name = "Password") val password: String
)
