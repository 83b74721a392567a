package com.selvozo.data.wifi.network

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * smsCode is sent under the name ValidationCode; EncryptionType may be omitted and then stays
 * null.
 */
@JsonClassAnnotation(generateAdapter = true)
data class ConnectToWiFiBody(
    @JsonNameAnnotation(name = "ValidationCode")
    val smsCode: String,
    @JsonNameAnnotation(name = "PanelId")
    val panelId: String,
    @JsonNameAnnotation(name = "Ssid")
    val ssid: String,
    @JsonNameAnnotation(name = "Password")
    val password: String,
    @JsonNameAnnotation(name = "EncryptionType")
    val encryptionType: Int? = null
)
