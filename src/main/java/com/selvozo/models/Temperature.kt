package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Temperature reading of one sensor, as Panel/GetTemperatures returns it. The backend spells the
 * value's key "Temprature".
 */
@JsonClass(generateAdapter = true)
data class Temperature(
    @Json(name = "Label")
    var label: String? = null,
    @Json(name = "SerialNo")
    var serialNo: String? = null,
    @Json(name = "Temprature")
    var temperature: String? = null
)
