package com.selvozo.data.dto

import com.selvozo.models.lanredex.PlaceKey
import nd.f_2
import nd.g_2

/**
 * Key and SectionKey fall back to UNKNOWN and Id to null when the JSON leaves them out.
 */
@g_2(generateAdapter = true)
data class TemperatureAverageDto(
    @f_2(name = "Name") val name: String,
    @f_2(name = "Key") val placeKey: PlaceKey = PlaceKey.UNKNOWN,
    @f_2(name = "Index") val placeIndex: Int,
    @f_2(name = "SectionKey") val sectionKey: PlaceKey = PlaceKey.UNKNOWN,
    @f_2(name = "AverageTemperature") val temperature: Double,
    @f_2(name = "Id") val roomId: String? = null,
)
