package com.selvozo.data.wifi.network

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * Every field is a string, including Connected and RadioLevel. The defaults fill in keys missing
 * from a response.
 */
@JsonClassAnnotation(generateAdapter = true)
data class WiFiNetwork(
    @JsonNameAnnotation(name = "Name")
    val name: String = "",
    @JsonNameAnnotation(name = "Connected")
    val connected: String = "false",
    @JsonNameAnnotation(name = "RadioLevel")
    val radioLevel: String = "0",
    @JsonNameAnnotation(name = "EncryptionType")
    val encryptionType: String = "0"
)
