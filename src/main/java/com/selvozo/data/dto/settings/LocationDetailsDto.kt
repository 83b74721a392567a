package com.selvozo.data.dto.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object for the location details of a panel
 */
@JsonClass(generateAdapter = true)
data class LocationDetailsDto (
        val panelId: String,
        @Json(name = "validationCode") val smsCode: String,
        val directions: String
)
