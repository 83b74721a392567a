/*
 * Moshi-mapped record of the WifiExist flag and Serial string, each defaulting when missing from
 * JSON.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WifiInfoDto(

    @Json(name = "WifiExist")
    val wifiExist: Boolean = false,

    @Json(name = "Serial")
    val serial: String = "",

)
