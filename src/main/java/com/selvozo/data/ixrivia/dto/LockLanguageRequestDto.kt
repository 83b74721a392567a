/*
 * Request body for setting a lock's language; smsCode travels in JSON under the key
 * "validationCode".
 */
package com.selvozo.data.ixrivia.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockLanguageRequestDto(
    val panelId: String,
    @Json(name = "validationCode") val smsCode: String,
    val language: String
)
