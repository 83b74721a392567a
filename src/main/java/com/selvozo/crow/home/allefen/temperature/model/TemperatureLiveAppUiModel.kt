/*
 * Holds display values for one temperature reading; only temperatureValue has no default, and both
 * alert flags start false.
 */
package com.selvozo.crow.home.allefen.temperature.model

data class TemperatureLiveAppUiModel(
    val placeKey: Int? = null,
    val placeIndex: Int? = null,
    val temperatureValue: String,
    val modeDescription: String? = null,
    val hasActiveAlert: Boolean = false,
    val roomAlertSet: Boolean = false,
)
