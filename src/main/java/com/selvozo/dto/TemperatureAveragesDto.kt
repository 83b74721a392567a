/*
 * Wraps the Averages JSON array as a list of TemperatureAverageDto.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

data class TemperatureAveragesDto(
    @SerializedName("Averages") val averages: List<TemperatureAverageDto>
)
