/*
 * Response body holding the utility location text from the "locationDescription" JSON key.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UtilityLocationResponseDto(
    @Json(name = "locationDescription")
    val locationDescription: String
)
