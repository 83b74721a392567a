/*
 * Single SMS code sent under the JSON key "validationCode", not "smsCode".
 */
package com.selvozo.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateSmsCodeDto(
    @Json(name = "validationCode")
    val smsCode: String
)
