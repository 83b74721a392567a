/*
 * Immutable UI state for the twenty-four-hours user list. Every field has a default, so
 * TwentyFourHoursUserListUiModel() is an empty, not-loading, error-free list with adding disabled.
 */
package com.selvozo.ui.people.twentyfourhoursusers.list.model

import com.selvozo.models.error.ApiError
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

data class TwentyFourHoursUserListUiModel (
    val twentyFourHoursUsers: List<TwentyFourHoursUserUiModel> = emptyList(),
    val maxNameLength: Int = 0,
    val canAddUsers: Boolean = false,
    val loading: Boolean = false,
    val error: ApiError? = null,
    val userAdded: String? = null,
    val userDeleted: String? = null,
    val hasAvailableSlots: Boolean = false
)
