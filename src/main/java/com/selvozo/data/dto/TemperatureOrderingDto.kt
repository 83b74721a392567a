/*
 * Pairs an order type with optional saved room and floor lists; the property names double as JSON
 * keys.
 */
package com.selvozo.data.dto

import com.selvozo.models.lanredex.FloorTemperatures
import com.selvozo.models.lanredex.RoomTemperatures
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemperatureOrderingDto(
    val orderType: OrderType,
    val savedRooms: List<RoomTemperatures>?,
    val savedFloors: List<FloorTemperatures>?
)
