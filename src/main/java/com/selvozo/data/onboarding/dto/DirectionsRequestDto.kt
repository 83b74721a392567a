/*
 * Request body with one string, written under the JSON name directions.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectionsRequestDto(
    @Json(name = "directions") val directions: String
)
