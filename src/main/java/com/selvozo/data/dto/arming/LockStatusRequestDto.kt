package com.selvozo.data.dto.arming

import nd.f_2
import nd.g_2

/**
 * panelPin travels under the JSON key panelCode; platform defaults to app when absent.
 */
@g_2(generateAdapter = true)
internal data class LockStatusRequestDto(
    val panelId: String,
    @f_2(name = "panelCode") val panelPin: String,
    val lockSerial: String,
    val platform: String = "app",
)
