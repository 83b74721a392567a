package com.selvozo.models.lanredex

import json.Json
import json.JsonClass

/**
 * A missing "Sections" gives an empty list rather than null.
 */
@JsonClass(generateAdapter = true)
data class LanreDexTemperaturesDto(
    @Json(name = "Sections")
    val sections: List<FloorTemperaturesDto> = emptyList(),
)
