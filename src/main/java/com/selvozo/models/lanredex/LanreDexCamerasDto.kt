/*
 * Holds one list under the JSON name Sections, empty when the name is absent.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanreDexCamerasDto(
    @Json(name = "Sections")
    val sections: List<FloorCamerasDto> = emptyList()
)
