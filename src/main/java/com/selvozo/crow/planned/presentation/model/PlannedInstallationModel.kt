/*
 * Display state for a planned installation, including its booking and who may change it. The
 * defaults describe an unbooked installation that can still be changed.
 */
package com.selvozo.crow.planned.presentation.model

data class PlannedInstallationModel(
    val ownerUserName: String = "",
    val users: List<UserPlannedInstallationModel> = listOf(),
    val isBooked: Boolean = false,
    val canChangeInstallation: Boolean = false,
    val bookedDate: String = "",
    val bookedTime: String = "",
    val customerServiceNumber: String = "",
    val changeInstallationAvailable: Boolean = true,
    val isLoading: Boolean = false,
)
