/*
 * One Wi-Fi network entry whose four fields are all strings, each with a default such as "false"
 * or "0".
 */
package com.selvozo.data.wifi.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class WiFiNetworkDto(
    @Json(name = "Name") val name: String = "",
    @Json(name = "Connected") val connected: String = "false",
    @Json(name = "RadioLevel") val radioLevel: String = "0",
    @Json(name = "EncryptionType") val encryptionType: String = "0",
)
