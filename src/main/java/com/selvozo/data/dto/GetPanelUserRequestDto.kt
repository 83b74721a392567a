/*
 * A single required panelId string, serialized by GetPanelUserRequestDtoJsonAdapter.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPanelUserRequestDto(
    val panelId: String,
)
