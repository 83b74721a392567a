/*
 * Request body whose panelId is sent under the capitalised key "PanelId".
 */
package com.selvozo.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoorsAndWindowsRequestDto(
    @Json(name = "PanelId")
    val panelId: String
)
