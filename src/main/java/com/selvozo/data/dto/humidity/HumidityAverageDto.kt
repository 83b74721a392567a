package com.selvozo.data.dto.humidity

import com.selvozo.models.lanredex.PlaceKey
import xg.f_2
import xg.g_2

/**
 * Key and SectionKey fall back to UNKNOWN only when absent. An explicit JSON null stays null.
 */
@g_2(generateAdapter = true)
data class HumidityAverageDto(
    @f_2(name = "Name") val name: String?,
    @f_2(name = "Key") val placeKey: PlaceKey? = PlaceKey.UNKNOWN,
    @f_2(name = "Index") val placeIndex : Int?,
    @f_2(name = "SectionKey") val floorKey : PlaceKey? = PlaceKey.UNKNOWN,
    @f_2(name = "AverageHumidity") val humidity: Double?
)
