package com.selvozo.data.wifi.network

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * smsCode is sent under the name ValidationCode; both fields are required and have no defaults.
 */
@JsonClassAnnotation(generateAdapter = true)
data class GetWiFiNetworksBody(
    @JsonNameAnnotation(name = "ValidationCode")
    val smsCode: String,
    @JsonNameAnnotation(name = "PanelId")
    val panelId: String
)
