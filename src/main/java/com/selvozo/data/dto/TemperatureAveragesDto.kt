/*
 * Wraps the list of temperature averages found under the Averages JSON key.
 */
package com.selvozo.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemperatureAveragesDto(
    @Json(name = "Averages") val averages: List<TemperatureAverageDto>,
)
