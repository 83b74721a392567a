/*
 * Humidity data. Only humidityValue is required, and placeKey is a String here.
 */
package com.selvozo.jupiter.models.liveapp

data class JupiterWelvaRioData(
    val placeKey: String? = null,
    val placeIndex: Int? = null,
    val humidityValue: String,
    val modeDescription: String? = null
)
