/*
 * Request body that sends smsCode under the JSON name ValidationCode.
 */
package com.selvozo.data.keytags.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveKeyTagBodyDto(
    @Json(name = "ValidationCode") val smsCode: String
)
