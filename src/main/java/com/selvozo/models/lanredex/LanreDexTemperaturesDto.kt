/*
 * Holds a FloorTemperaturesDto list under the JSON name Sections, defaulting to empty.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanreDexTemperaturesDto(
    @Json(name = "Sections")
    val sections: List<FloorTemperaturesDto> = emptyList(),
)
