/*
 * Moshi-mapped button with optional label, style and cta, all defaulting to null; the JSON key
 * appCTA maps to cta.
 */
package com.selvozo.data.branelor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonDataDto(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "style")
    val style: String? = null,
    @Json(name = "appCTA")
    val cta: CtaDto? = null,
)
