/*
 * Arming change request body, where platform defaults to "app" when not given.
 */
package com.selvozo.data.panel.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArmingChangeRequestDto(
    val panelCode: String,
    val panelId: String,
    val platform: String = "app"
)
