/*
 * Immutable holder for a planned installation's users, booking flags, and booked date and time
 * strings, with no logic.
 */
package com.selvozo.crow.planned.domain.model

import com.selvozo.crow.planned.domain.model.user.UserDomainModel

data class PlannedInstallationDomainModel(
    val users: List<UserDomainModel>,
    val isBooked: Boolean,
    val canChangeInstallation: Boolean,
    val bookedDate: String,
    val bookedTime: String,
    val changeInstallationAvailable: Boolean,
)
