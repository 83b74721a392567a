package com.selvozo.data.dto.arming

import xg.f_2
import xg.g_2

/**
 * The PIN is sent under the JSON key "panelCode", and platform defaults to "app".
 */
@g_2(generateAdapter = true)
data class ArmStatusRequestDto(
    val panelId: String,
    @f_2(name = "panelCode") val panelPin: String?,
    val platform: String = "app"
)
