package com.selvozo.models.temperatures

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Object containing a list of temperature averages.
 * @property averages The list of the temperature averages.
 */
@JsonClass(generateAdapter = true)
public data class TemperatureAveragesDto(
    @Json(name = "Averages") val averages: List<TemperatureAverageDto>?
)
