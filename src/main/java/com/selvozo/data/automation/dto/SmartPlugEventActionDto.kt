/*
 * Pairs a slot id string with the smart plug action for it.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartPlugEventActionDto(
    val slotId: String,
    val action: SmartPlugActionDto
)
