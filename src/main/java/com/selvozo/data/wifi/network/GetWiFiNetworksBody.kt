package com.selvozo.data.wifi.network

import json.JsonClassAnnotation
import json.JsonNameAnnotation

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
