/*
 * Holds one panel id, read from and written to the JSON key PanelId.
 */
package com.selvozo.data.temperatures.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PanelIdDto(
    @Json(name = "PanelId")
    val panelId: String
)
