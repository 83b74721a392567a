/*
 * Holds one average temperature read from the JSON key AverageTemperature.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

data class PropertyTemperatureAverageDto(
    @SerializedName("AverageTemperature") val temperature:Double
)
