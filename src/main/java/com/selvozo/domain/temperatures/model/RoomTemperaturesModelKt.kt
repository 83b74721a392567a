/*
 * Extensions on RoomTemperaturesModel that build suffix text from the room index and report
 * whether any given alert is active for this room.
 */
@file:JvmName("RoomTemperaturesModelKt")

package com.selvozo.domain.temperatures.model

import formatting.IntStrings

fun RoomTemperaturesModel.getSuffixText(): String {
    val del = " "
    // Only positive indexes produce a suffix
    val suffix = when {
        (index > 0) -> IntStrings.intWithSuffix(index, del)
        else -> null
    }
    // A zero or negative index returns an empty string.
    return suffix.orEmpty()
}

fun RoomTemperaturesModel.hasRoomActiveAlert(
    temperatureAlerts: List<TemperatureAlertModel>
): Boolean {
    return when {
        temperatureAlerts.isEmpty() -> false
        else -> temperatureAlerts.any { it.isAlertActive(this) }
    }
}
