/*
 * Carries the average humidity for a whole property, from AverageHumidity.
 */
package com.selvozo.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyHumidityAverageDto(
  @Json(name = "AverageHumidity")
  val humidity: Double
)
