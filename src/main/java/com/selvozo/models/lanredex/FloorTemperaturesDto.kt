/*
 * Four properties mapped to Name, Key, Places and AverageTemperature; absent ones take the
 * declared defaults, such as PlaceKey.UNKNOWN.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorTemperaturesDto(
    @Json(name = "Name")
    val name: String? = null,
    @Json(name = "Key")
    val key: PlaceKey? = PlaceKey.UNKNOWN,
    @Json(name = "Places")
    val places: List<RoomTemperaturesDto> = emptyList(),
    @Json(name = "AverageTemperature")
    val averageTemperature: Int? = null
)
