/*
 * A variant of the list state that holds PermanentUserDetailTcUiModel entries. It adds
 * maxNameLength (default 0) and hasAvailableSlots (default false), and its other fields match
 * PermanentUserListUiModel.
 */
package com.selvozo.ui.people.permanent.list.model.tc

import com.selvozo.models.error.ApiError
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel

data class PermanentUserListTcUiModel(
    val permanentUsers : List<PermanentUserDetailTcUiModel> = listOf(),
    val maxNameLength: Int = 0,
    val canAddUsers : Boolean = false,
    val loading: Boolean = false,
    val error: ApiError? = null,
    val userAdded: String? = null,
    val userDeleted: String? = null,
    val hasAvailableSlots: Boolean = false
)
