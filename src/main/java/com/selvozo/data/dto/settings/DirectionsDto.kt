/*
 * Carries a panel id and a code, where the code's JSON key is "validationCode" rather than
 * smsCode.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectionsDto(
    val panelId: String,
    @Json(name = "validationCode") val smsCode: String,
)
