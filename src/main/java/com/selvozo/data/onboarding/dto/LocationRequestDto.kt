/*
 * Request body with one string sent under the JSON name locationDescription.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationRequestDto(
    @Json(name = "locationDescription") val locationDescription: String
)
