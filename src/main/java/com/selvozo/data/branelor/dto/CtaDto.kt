/*
 * Models a JSON object with three optional string members, "event_type", "panel_id" and
 * "external_link", each defaulting to null.
 */
package com.selvozo.data.branelor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaDto(
    @Json(name = "event_type")
    val eventType: String? = null,
    @Json(name = "panel_id")
    val panelId: String? = null,
    @Json(name = "external_link")
    val link: String? = null
)
