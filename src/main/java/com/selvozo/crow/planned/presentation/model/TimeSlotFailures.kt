/*
 * Failures when fetching or saving time slots, each with the string resource shown to the user.
 */
package com.selvozo.crow.planned.presentation.model

import androidx.annotation.StringRes
import com.selvozo.crow.R

enum class TimeSlotFailures(
    @StringRes val resource: Int,
) {
    ERROR_FETCHING(R.string.error_when_getting_the_time_slots),
    ERROR_SAVING(R.string.error_when_saving_the_time_slot),
}
