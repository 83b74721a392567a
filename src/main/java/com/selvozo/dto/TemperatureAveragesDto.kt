package com.selvozo.dto

import kb.b_2

/**
 * The list is non-null, so "no averages" is an empty list rather than null.
 */
data class TemperatureAveragesDto(
    @b_2("Averages") val averages: List<TemperatureAverageDto>
)
