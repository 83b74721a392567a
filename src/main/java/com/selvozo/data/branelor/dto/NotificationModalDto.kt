/*
 * Models a JSON object with optional "longDescriptionKey" and "longDescriptionUrl" strings and an
 * optional nested "button" object, all defaulting to null.
 */
package com.selvozo.data.branelor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationModalDto(
    @Json(name = "longDescriptionKey")
    val longDescriptionKey: String? = null,
    @Json(name = "longDescriptionUrl")
    val longDescriptionUrl: String? = null,
    @Json(name = "button")
    val button: ButtonDataDto? = null
)
