/*
 * Moshi's generated adapter maps the JSON field AverageTemperature into one nullable temperature.
 */
package com.selvozo.models.temperatures

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyTemperatureAverageDto(
    @Json(name = "AverageTemperature")
    val temperature: Double?,
)
