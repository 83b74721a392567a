/*
 * Two optional strings read from the snake_case keys error and error_description.
 */
package com.selvozo.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorWithDescriptionDto(
    @Json(name = "error") val error: String?,
    @Json(name = "error_description") val errorDescription: String?,
)
