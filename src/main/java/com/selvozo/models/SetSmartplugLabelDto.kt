/*
 * Three required strings whose JSON keys match the property names exactly.
 */
package com.selvozo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetSmartplugLabelDto(
    val panelId: String,
    val serial: String,
    val label: String,
)
