/*
 * Models a JSON object whose optional "modal" and "appCTA" members both default to null.
 */
package com.selvozo.data.branelor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaActionDto(
    @Json(name = "modal")
    val modal: NotificationModalDto? = null,
    @Json(name = "appCTA")
    val cta: CtaDto? = null
)
