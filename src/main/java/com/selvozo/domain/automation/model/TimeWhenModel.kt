/*
 * Pairs a time string with the weekdays on which the schedule applies.
 */
package com.selvozo.domain.automation.model

data class TimeWhenModel(
    val time: String,
    val weekdays: WeekdaysModel
)
