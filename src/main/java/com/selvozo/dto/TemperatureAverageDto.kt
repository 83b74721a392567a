/*
 * One place's average temperature, identified by a PlaceKey and an Index; the name stays private
 * and the other fields can be read.
 */
package com.selvozo.dto

import com.selvozo.models.lanredex.PlaceKey
import com.google.gson.annotations.SerializedName

data class TemperatureAverageDto(
    @SerializedName("Name") private val name :String,
    @SerializedName("Key") val placeKey: PlaceKey,
    @SerializedName("Index") val placeIndex :Int,
    @SerializedName("AverageTemperature") val temperature:Double
 )
