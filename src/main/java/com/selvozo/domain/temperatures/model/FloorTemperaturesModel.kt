/*
 * Parcelable floor grouping that holds a name and key, its room models, and an optional average
 * temperature.
 */
package com.selvozo.domain.temperatures.model

import android.os.Parcelable
import com.selvozo.models.lanredex.PlaceKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class FloorTemperaturesModel(
    val name: String?,
    val key: PlaceKey?,
    val places: List<RoomTemperaturesModel>,
    val averageTemperature: Int?
) : Parcelable
