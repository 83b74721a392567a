/*
 * Carries a panel id, validation code and language; smsCode is serialized under the key
 * validationCode.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockLanguageDto(
    val panelId: String,
    @Json(name = "validationCode")
    val smsCode: String,
    val language: String
)
