/*
 * Carries the average temperature for a whole property, from AverageTemperature.
 */
package com.selvozo.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyTemperatureAverageDto(
  @Json(name = "AverageTemperature")
  val temperature: Double
)
