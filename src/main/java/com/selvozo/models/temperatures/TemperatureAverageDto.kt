/*
 * Moshi maps a named place's average temperature, index, key, section key and Id into nullable
 * fields. Key and SectionKey fall back to PlaceKey.UNKNOWN when the JSON omits them.
 */
package com.selvozo.models.temperatures

import com.selvozo.models.lanredex.PlaceKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemperatureAverageDto(
    @Json(name = "Name")
    val name: String?,
    @Json(name = "Key")
    val placeKey: PlaceKey? = PlaceKey.UNKNOWN,
    @Json(name = "Index")
    val placeIndex: Int?,
    @Json(name = "SectionKey")
    val sectionKey: PlaceKey? = PlaceKey.UNKNOWN,
    @Json(name = "AverageTemperature")
    val temperature: Double?,
    @Json(name = "Id")
    val roomId: String? = null
)
