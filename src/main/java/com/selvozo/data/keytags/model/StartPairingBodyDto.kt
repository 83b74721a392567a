package com.selvozo.data.keytags.model

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * No property has a default, so parsing needs all three keys. ValidationCode maps to smsCode.
 */
@JsonClassAnnotation(generateAdapter = true)
internal data class StartPairingBodyDto(
    @JsonNameAnnotation(name = "PanelId")
    val panelId: String,
    @JsonNameAnnotation(name = "KeytagColor")
    val keyTagColor: String,
    @JsonNameAnnotation(name = "ValidationCode")
    val smsCode: String
)
