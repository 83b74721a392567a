/*
 * Immutable user entry carrying a selection flag and an optional category.
 */
package com.selvozo.crow.planned.presentation.model

data class UserPlannedInstallationModel(
    val userId: String,
    val selected: Boolean,
    val username: String,
    val category: UserCategory?
)
