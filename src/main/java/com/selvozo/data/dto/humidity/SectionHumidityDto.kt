/*
 * Describes one section's humidity: its name, place key, per-place readings and an average kept as
 * text, with Key defaulting to PlaceKey.UNKNOWN.
 */
package com.selvozo.data.dto.humidity

import com.selvozo.models.lanredex.PlaceKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionHumidityDto(
    @Json(name = "Name")
    val name: String? = null,
    @Json(name = "Key")
    val key: PlaceKey? = PlaceKey.UNKNOWN,
    @Json(name = "Places")
    val places: List<PlaceHumidityDto> = emptyList(),
    @Json(name = "AverageHumidity")
    val averageHumidity: String? = null,
)
