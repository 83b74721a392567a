/*
 * Holds whether Wi-Fi exists plus a serial, and both fields have defaults.
 */
package com.selvozo.domain.panel.model

data class WifiInfoModel(
    val wifiExists: Boolean = false,
    val serial: String = "",
)
