/*
 * Pairs an ordering type, defaulting to ROOM, with optional saved room and floor lists.
 */
package com.selvozo.domain.temperatures.model

data class TemperatureOrderingModel(
    val orderType: TemperatureOrderTypeModel = TemperatureOrderTypeModel.ROOM,
    val savedRooms: List<RoomTemperaturesModel>? = null,
    val savedFloors: List<FloorTemperaturesModel>? = null,
)
