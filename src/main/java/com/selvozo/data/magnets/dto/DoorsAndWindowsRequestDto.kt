/*
 * Request body for the doors-and-windows lookup, sending panelId under the JSON key "PanelId".
 */
package com.selvozo.data.magnets.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoorsAndWindowsRequestDto(
    @Json(name = "PanelId")
    val panelId: String,
)
