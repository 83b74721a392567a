/*
 * Holds one temperature average read from JSON, mapping each capitalised JSON key to a property;
 * Key, SectionKey and Id may be absent and then take their defaults.
 */
package com.selvozo.data.dto

import com.selvozo.models.lanredex.PlaceKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemperatureAverageDto(
    @Json(name = "Name") val name: String,
    @Json(name = "Key") val placeKey: PlaceKey = PlaceKey.UNKNOWN,
    @Json(name = "Index") val placeIndex: Int,
    @Json(name = "SectionKey") val sectionKey: PlaceKey = PlaceKey.UNKNOWN,
    @Json(name = "AverageTemperature") val temperature: Double,
    @Json(name = "Id") val roomId: String? = null,
)
