/*
 * Wraps the Averages list of HumidityAverageDto entries, and the list itself may be null.
 */
package com.selvozo.data.dto.humidity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HumidityAveragesDto(
    @Json(name = "Averages") val averages: List<HumidityAverageDto>?
)
