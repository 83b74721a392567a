/*
 * Parcelable root that holds the list of floor sections, empty by default.
 */
package com.selvozo.domain.temperatures.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanreDexTemperaturesModel(
    val sections: List<FloorTemperaturesModel> = emptyList()
) : Parcelable
