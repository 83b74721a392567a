package com.selvozo.data.dto.settings

import moshi.Json
import moshi.JsonClass

/**
 * Data Transfer Object for the location details of a panel
 */
@JsonClass(generateAdapter = true)
data class LocationDetailsDto (
        val panelId: String,
        @Json(name = "validationCode") val smsCode: String,
        val directions: String
)
