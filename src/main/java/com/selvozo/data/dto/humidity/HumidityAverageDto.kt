/*
 * Holds one humidity average entry; an absent Key or SectionKey falls back to PlaceKey.UNKNOWN,
 * while any other missing field becomes null.
 */
package com.selvozo.data.dto.humidity

import com.selvozo.models.lanredex.PlaceKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HumidityAverageDto(
    @Json(name = "Name") val name: String?,
    @Json(name = "Key") val placeKey: PlaceKey? = PlaceKey.UNKNOWN,
    @Json(name = "Index") val placeIndex : Int?,
    @Json(name = "SectionKey") val floorKey : PlaceKey? = PlaceKey.UNKNOWN,
    @Json(name = "AverageHumidity") val humidity: Double?
)
