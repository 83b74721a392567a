/*
 * Request body for changing a lock's status; platform falls back to "app" when omitted.
 */
package com.selvozo.data.ixrivia.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeLockStatusRequestDto(
    val panelCode: String?,
    val panelId: String,
    val lockSerial: String?,
    val platform: String = "app"
)
