/*
 * An error payload whose capitalized JSON keys map to camel-case properties. Every field is
 * nullable, so any of them may be absent.
 */
package com.selvozo.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorDto(
    @Json(name = "StatusCode") val statusCode: Int?,
    @Json(name = "IsSuccessStatusCode") val isSuccessStatusCode: Boolean?,
    @Json(name = "ReasonPhrase") val reasonPhrase: String?,
    @Json(name = "Error") val errorKey: String?
)
