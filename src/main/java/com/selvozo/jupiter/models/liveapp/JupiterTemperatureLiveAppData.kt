/*
 * Temperature data. temperatureValue is the only required field; the others default to null or
 * false.
 */
package com.selvozo.jupiter.models.liveapp

data class JupiterTemperatureLiveAppData(
    val placeKey: Int? = null,
    val placeIndex: Int? = null,
    val temperatureValue: String,
    val modeDescription: String? = null,
    val hasActiveAlert: Boolean = false,
    val roomAlertSet: Boolean = false
)
