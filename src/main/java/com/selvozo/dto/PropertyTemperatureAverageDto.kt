package com.selvozo.dto

import kb.b_2

/**
 * Holds a single non-null average as a Double, with no unit recorded here.
 */
data class PropertyTemperatureAverageDto(
    @b_2("AverageTemperature") val temperature:Double
)
