/*
 * Parcelable alert definition linking a panel, room and sensor to optional high and low
 * temperature thresholds.
 */
package com.selvozo.domain.temperatures.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemperatureAlertModel(
    val id: String? = null,
    val panelId: String = "",
    val roomId: String? = "",
    val sensorId: String? = null,
    val thresholdHigh: Int? = null,
    val thresholdLow: Int? = null
) : Parcelable
