/*
 * Request body carrying only the panel id, serialised as "panelId".
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivatePanelRequestDto(
    val panelId: String
)
