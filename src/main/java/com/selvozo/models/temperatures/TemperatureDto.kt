package com.selvozo.models.temperatures

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Object containing details about the temperature.
 * @property label The Label of the temperature.
 * @property serialNo The SerialNo of the temperature.
 * @property temperature The Temperature value temperature.
 */
@JsonClass(generateAdapter = true)
public data class TemperatureDto(
    @Json(name = "Label") val label: String? = null,
    @Json(name = "SerialNo") val serialNo: String? = null,
    @Json(name = "Temprature") val temperature: String? = null
)
