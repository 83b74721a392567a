package com.selvozo.data.dto.humidity

import xg.f_2
import xg.g_2

/**
 * A missing "Averages" key and a JSON null both yield null.
 */
@g_2(generateAdapter = true)
data class HumidityAveragesDto(
    @f_2(name = "Averages") val averages: List<HumidityAverageDto>?
)
