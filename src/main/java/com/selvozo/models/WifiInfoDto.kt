package com.selvozo.models

import xg.Json
import xg.JsonClass

/**
 * Missing JSON keys fall back to false and an empty serial.
 */
@JsonClass(generateAdapter = true)
data class WifiInfoDto(

    @Json(name = "WifiExist")
    val wifiExist: Boolean = false,

    @Json(name = "Serial")
    val serial: String = "",

)
