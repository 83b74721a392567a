package com.selvozo.data.dto

import com.selvozo.models.lanredex.FloorTemperatures
import com.selvozo.models.lanredex.RoomTemperatures
import nd.g_2

/**
 * Both saved lists have no defaults; the adapter leaves them null when absent.
 */
@g_2(generateAdapter = true)
data class TemperatureOrderingDto(
    val orderType: OrderType,
    val savedRooms: List<RoomTemperatures>?,
    val savedFloors: List<FloorTemperatures>?
)
