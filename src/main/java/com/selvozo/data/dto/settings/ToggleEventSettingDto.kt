/*
 * Carries a panel id, a channel and an event type as strings, plus a Boolean Enabled flag, under
 * capitalized JSON keys.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToggleEventSettingDto(
    @Json(name = "PanelId") val panelId: String,
    @Json(name = "Channel") val channel: String,
    @Json(name = "EventType") val eventType: String,
    @Json(name = "Enabled") val enabled: Boolean
)
