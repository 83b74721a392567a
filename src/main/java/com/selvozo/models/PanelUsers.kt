package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so an empty JSON object parses to zero lengths and no users.
 */
@JsonClass(generateAdapter = true)
data class PanelUsers (
    @Json(name = "MaxNameLength")
    val maxNameLength: Int = 0,
    @Json(name = "CodeLength")
    val codeLength: Int = 0,
    @Json(name = "HasAvailableSlots")
    val hasAvailableSlots: Boolean = false,
    @Json(name = "Users")
    val users: List<PanelUserDto> = emptyList())
