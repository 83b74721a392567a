/*
 * Skip-for-today state; remainingSeconds may be null, and skipInProgress defaults to false.
 */
package com.selvozo.domain.automation.model

data class SkipForTodayModel(
    val canBeSkipped: Boolean,
    val remainingSeconds: Int?,
    val willBeSkipped: Boolean,
    val skipInProgress: Boolean = false
)
