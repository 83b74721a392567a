/*
 * Bundles time-slot list, booking, loading, contact-number and failure state; the defaults start
 * in loading with no slots.
 */
package com.selvozo.crow.planned.presentation.model

/**
 * confirmButtonEnabled has no default, so every construction must pass it.
 */
data class FreeTimeSlotModels(
    val timeSlots: List<TimeSlot> = listOf(),
    val isBooked: Boolean = false,
    val isLoading: Boolean = true,
    val contactNumber: String = "",
    val failure: TimeSlotFailures? = null,
    val confirmButtonEnabled: Boolean
)
