/*
 * Describes one event type with its translation key and an enabled flag, read from capitalised
 * JSON keys.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventSettingDto(
    @Json(name = "EventType") val eventType: String,
    @Json(name = "TranslationKey") val translationKey: String,
    @Json(name = "Enabled") val enabled: Boolean,
)
