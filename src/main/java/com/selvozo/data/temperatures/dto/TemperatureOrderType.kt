/*
 * Ordering modes for temperatures, serialized by Moshi under each constant's name.
 */
package com.selvozo.data.temperatures.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TemperatureOrderType {
    ROOM,
    FLOOR,
    AVERAGE
}
