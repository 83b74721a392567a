package com.selvozo.dto

import com.selvozo.models.lanredex.PlaceKey
import kb.b_2

/**
 * Only name is private; placeKey, placeIndex and temperature stay readable.
 */
data class TemperatureAverageDto(
    @b_2("Name") private val name :String,
    @b_2("Key") val placeKey: PlaceKey,
    @b_2("Index") val placeIndex :Int,
    @b_2("AverageTemperature") val temperature:Double
 )
