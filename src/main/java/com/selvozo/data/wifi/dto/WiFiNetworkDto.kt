package com.selvozo.data.wifi.dto

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * Every field is a string, and absent keys fall back to "", "false" or "0".
 */
@JsonModel(generateAdapter = true)
data class WiFiNetworkDto(
    @JsonName(name = "Name") val name: String = "",
    @JsonName(name = "Connected") val connected: String = "false",
    @JsonName(name = "RadioLevel") val radioLevel: String = "0",
    @JsonName(name = "EncryptionType") val encryptionType: String = "0",
)
