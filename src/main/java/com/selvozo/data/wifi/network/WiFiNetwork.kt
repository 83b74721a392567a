/*
 * One entry of the network list. Every field is a String, and any key missing from the JSON takes
 * its default, for example Connected becomes "false".
 */
package com.selvozo.data.wifi.network

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class WiFiNetwork(
    @Json(name = "Name")
    val name: String = "",
    @Json(name = "Connected")
    val connected: String = "false",
    @Json(name = "RadioLevel")
    val radioLevel: String = "0",
    @Json(name = "EncryptionType")
    val encryptionType: String = "0"
)
