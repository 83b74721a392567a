/*
 * Carries the AverageHumidity JSON value as a nullable Double named humidity.
 */
package com.selvozo.data.dto.humidity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyHumidityAverageDto(
    @Json(name = "AverageHumidity") val humidity: Double?,
)
