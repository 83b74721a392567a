/*
 * Pairs a time string with a set of weekday flags.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhenDto(
    val time: String,
    val weekdays: WeekdaysDto,
)
