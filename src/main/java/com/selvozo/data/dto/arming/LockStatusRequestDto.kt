/*
 * Moshi-mapped payload holding a panel id, a PIN written under the JSON key panelCode, a lock
 * serial, and a platform that defaults to "app".
 */
package com.selvozo.data.dto.arming

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LockStatusRequestDto(
    val panelId: String,
    @Json(name = "panelCode") val panelPin: String,
    val lockSerial: String,
    val platform: String = "app",
)
