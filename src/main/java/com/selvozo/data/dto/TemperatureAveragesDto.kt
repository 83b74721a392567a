package com.selvozo.data.dto

import nd.f_2
import nd.g_2

/**
 * Averages has no default, so a missing key fails parsing.
 */
@g_2(generateAdapter = true)
data class TemperatureAveragesDto(
    @f_2(name = "Averages") val averages: List<TemperatureAverageDto>,
)
