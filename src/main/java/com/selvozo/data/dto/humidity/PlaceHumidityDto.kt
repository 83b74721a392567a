/*
 * Describes one place in humidity JSON: its name, its key and floor key, a required Index, its
 * device entries and an average humidity. Index is the only property without a default, so every
 * other key may be absent.
 */
package com.selvozo.data.dto.humidity

import com.selvozo.models.lanredex.PlaceKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceHumidityDto(
    @Json(name = "Name") val name: String? = null,
    @Json(name = "Key") val placeKey: PlaceKey? = PlaceKey.UNKNOWN,
    @Json(name = "Floorkey") var floorKey: PlaceKey? = PlaceKey.UNKNOWN,
    @Json(name = "Index") val index: Int,
    @Json(name = "Components") val components: List<HumidityDeviceDto> = listOf(),
    @Json(name = "AverageHumidity") val averageHumidity: String? = null,
)
