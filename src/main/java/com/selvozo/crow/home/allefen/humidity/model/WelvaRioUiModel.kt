/*
 * Holds display values for one humidity reading; only humidityValue has no default.
 */
package com.selvozo.crow.home.allefen.humidity.model

data class WelvaRioUiModel(
    val placeKey: String? = null,
    val placeIndex: Int? = null,
    val humidityValue: String,
    val modeDescription: String? = null,
)
