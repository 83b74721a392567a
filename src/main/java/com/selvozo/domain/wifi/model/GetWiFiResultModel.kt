/*
 * A Wi-Fi network's name, connection flag and signal strength; encryptionType stays private.
 */
package com.selvozo.domain.wifi.model

data class GetWiFiResultModel(
    val name: String,
    val connected: Boolean,
    val wifiStrength: WiFiStrength,
    private val encryptionType: Int,
)
