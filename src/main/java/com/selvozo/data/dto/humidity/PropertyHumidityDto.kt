/*
 * Holds the Sections list of a property's humidity data; the list is empty when the key is absent.
 */
package com.selvozo.data.dto.humidity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyHumidityDto(
    @Json(name = "Sections")
    val sections: List<SectionHumidityDto> = emptyList(),
)
