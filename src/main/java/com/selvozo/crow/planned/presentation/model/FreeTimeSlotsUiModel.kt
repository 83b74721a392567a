/*
 * Screen state for picking a free time slot, starting as loading.
 */
package com.selvozo.crow.planned.presentation.model

/**
 * confirmButtonEnabled alone has no default and must always be passed.
 */
data class FreeTimeSlotsUiModel(
    val timeSlots: List<TimeSlotUiModel> = listOf(),
    val isBooked: Boolean = false,
    val isLoading: Boolean = true,
    val contactNumber: String = "",
    val failure: TimeSlotFailures? = null,
    val confirmButtonEnabled: Boolean,
)
