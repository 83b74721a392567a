/*
 * State for the permanent-user list screen. Every field has a default, so a no-argument instance
 * has no users, no add right, no loading, no error and no add or delete result.
 */
package com.selvozo.ui.people.permanent.list.model

import com.selvozo.models.error.ApiError
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel

data class PermanentUserListUiModel(
    val permanentUsers : List<PermanentUserDetailUiModel> = listOf(),
    val canAddUsers : Boolean = false,
    val loading: Boolean = false,
    val error: ApiError? = null,
    val userAdded: String? = null,
    val userDeleted: String? = null
)
