/*
 * Pairing request body; keyTagColor is a plain String here rather than KeyTagColorDto, and every
 * field is required.
 */
package com.selvozo.data.keytags.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartPairingBodyDto(
    @Json(name = "personIdToPair") val personId: String,
    @Json(name = "KeytagColor") val keyTagColor: String,
    @Json(name = "ValidationCode") val smsCode: String
)
