/*
 * Request body for arm status; panelPin is sent under the JSON key panelCode, and platform
 * defaults to app.
 */
package com.selvozo.data.dto.arming

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArmStatusRequestDto(
    val panelId: String,
    @Json(name = "panelCode") val panelPin: String?,
    val platform: String = "app"
)
