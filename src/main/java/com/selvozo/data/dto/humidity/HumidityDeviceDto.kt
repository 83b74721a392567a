/*
 * Describes one humidity device. Every field has a default, so an empty JSON object yields all
 * nulls and lowBattery false, and Humidity is kept as text, not a number.
 */
package com.selvozo.data.dto.humidity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HumidityDeviceDto(
    @Json(name = "Id") val id: String? = null,
    @Json(name = "Label") val label: String? = null,
    @Json(name = "SerialNo") val serialNo: String? = null,
    @Json(name = "Humidity") val humidity: String? = null,
    @Json(name = "DeviceId") val deviceId: String? = null,
    @Json(name = "Type") val type: String? = null,
    @Json(name = "LowBattery") val lowBattery: Boolean = false,
)
