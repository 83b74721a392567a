/*
 * Stores seven per-day flags, all true by default, and classifies which of them are set.
 */
package com.selvozo.domain.automation.model

data class WeekdaysModel(
    val days: List<Boolean> = List(7) { true }
) {
    init {
        // Any other size throws IllegalArgumentException, so the fixed slices below never go out
        // of range.
        require(days.size == 7) { "WeekdaysModel must have 7 days" }
    }

    fun isEveryDayActive(): Boolean {
        return days.all { it }
    }

    fun isNoDaysActive(): Boolean {
        return days.none { it }
    }

    fun isWeekendActive(): Boolean {
        return days.slice(0..4).none { it } && days.slice(5..6).all { it }
    }

    fun isWorkdayActive(): Boolean {
        return days.slice(0..4).all { it } && days.slice(5..6).none { it }
    }

    companion object
}
