/*
 * Request body for joining a Wi‑Fi network. Moshi maps each property to its capitalized JSON key,
 * and only encryptionType may be left out, in which case it is null.
 */
package com.selvozo.data.wifi.network

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ConnectToWiFiBody(
    @Json(name = "ValidationCode")
    val smsCode: String,
    @Json(name = "PanelId")
    val panelId: String,
    @Json(name = "Ssid")
    val ssid: String,
    @Json(name = "Password")
    val password: String,
    @Json(name = "EncryptionType")
    val encryptionType: Int? = null
)
