package com.selvozo.data.dto

import com.squareup.moshi.Json as JsonKey
import com.squareup.moshi.JsonClass as JsonModel

/**
 * Every field is nullable, so a partial error body still parses.
 */
@JsonModel(generateAdapter = true)
data class ErrorDto(
    @JsonKey(name = "StatusCode") val statusCode: Int?,
    @JsonKey(name = "IsSuccessStatusCode") val isSuccessStatusCode: Boolean?,
    @JsonKey(name = "ReasonPhrase") val reasonPhrase: String?,
    @JsonKey(name = "Error") val errorKey: String?
)
