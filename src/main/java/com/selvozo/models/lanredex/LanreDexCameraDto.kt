/*
 * Three required properties mapped to Serial, Label and LowBattery; none has a default.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanreDexCameraDto(
    @Json(name = "Serial")
    val serial: String,
    @Json(name = "Label")
    val label: String,
    @Json(name = "LowBattery")
    val lowBattery: Boolean
)
