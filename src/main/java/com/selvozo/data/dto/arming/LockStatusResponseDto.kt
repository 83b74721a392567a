/*
 * Moshi-mapped response with capitalized JSON keys; Content, StatusCode and IsSuccessStatusCode
 * are required, while ReasonPhrase and Error may be null or absent.
 */
package com.selvozo.data.dto.arming

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LockStatusResponseDto(
    @Json(name = "Content") val content: Int,
    @Json(name = "StatusCode") val statusCode: Int,
    @Json(name = "IsSuccessStatusCode") val isSuccessStatusCode: Boolean,
    @Json(name = "ReasonPhrase") val reasonPhrase: String?,
    @Json(name = "Error") val error: String?,
)
