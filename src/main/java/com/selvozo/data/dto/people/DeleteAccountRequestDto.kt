/*
 * Carries only the required validation code, under a lowercase validationCode JSON key.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountRequestDto(
    @Json(name = "validationCode") val smsCode: String
)
