package com.selvozo.data.dto.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object for managing panel-specific settings
 * Handles updates to panel configuration properties
 */
@JsonClass(generateAdapter = true)
data class PanelSettingsDto(
        val panelId: String,
        @Json(name = "validationCode") val smsCode: String,
        val displayName: String,
        val brameNia: Boolean
)
