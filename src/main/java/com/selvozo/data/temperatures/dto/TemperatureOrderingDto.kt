/*
 * Saved temperature ordering: a mode plus optional room and floor lists. JSON that lacks a field
 * falls back to these declared defaults.
 */
package com.selvozo.data.temperatures.dto

import com.selvozo.models.lanredex.FloorTemperaturesDto
import com.selvozo.models.lanredex.RoomTemperaturesDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemperatureOrderingDto(
    val orderType: TemperatureOrderType = TemperatureOrderType.ROOM,
    val savedRooms: List<RoomTemperaturesDto>? = null,
    val savedFloors: List<FloorTemperaturesDto>? = null
)
