/*
 * Pairs an action's type with its state change for JSON.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionDto(
    val type: ActionTypeDto,
    val stateChange: StateChangeDto,
)
