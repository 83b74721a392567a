package com.selvozo.data.dto

import com.squareup.moshi.JsonClass as JsonModel

/**
 * Holds a single required field. A null or absent panelId fails parsing.
 */
@JsonModel(generateAdapter = true)
data class GetPanelUserRequestDto(
    val panelId: String,
)
