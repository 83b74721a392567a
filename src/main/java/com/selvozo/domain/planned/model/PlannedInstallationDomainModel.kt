/*
 * Booking state of a planned installation: booked date and time, change flags and the users
 * involved.
 */
package com.selvozo.domain.planned.model

data class PlannedInstallationDomainModel(
    val users: List<UserDomainModel>,
    val isBooked: Boolean,
    val canChangeInstallation: Boolean,
    val bookedDate: String,
    val bookedTime: String,
    val changeInstallationAvailable: Boolean,
)
