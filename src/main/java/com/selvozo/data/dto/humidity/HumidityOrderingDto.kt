/*
 * Holds an order type, which defaults to ROOM, together with optional lists of saved rooms and
 * saved floors.
 */
package com.selvozo.data.dto.humidity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HumidityOrderingDto(
    val orderType: HumidityOrderType = HumidityOrderType.ROOM,
    val savedRooms: List<PlaceHumidityDto>? = null,
    val savedFloors: List<SectionHumidityDto>? = null,
)
