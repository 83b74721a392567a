/*
 * Parcelable room record holding a name, an optional room id, place keys, an index, its
 * temperature devices and an optional average.
 */
package com.selvozo.domain.temperatures.model

import android.os.Parcelable
import com.selvozo.models.lanredex.PlaceKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomTemperaturesModel(
    val name: String?,
    val roomId: String? = null,
    val key: PlaceKey?,
    val floorKey: PlaceKey? = PlaceKey.UNKNOWN,
    val index: Int,
    val components: List<TemperatureDeviceModel> = emptyList(),
    val averageTemperature: Int? = null
) : Parcelable
