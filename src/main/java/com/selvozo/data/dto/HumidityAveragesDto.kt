/*
 * Wraps the list of per-place humidity averages found under the Averages field.
 */
package com.selvozo.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HumidityAveragesDto(
  @Json(name = "Averages")
  val averages: List<HumidityAverageDto>
)
