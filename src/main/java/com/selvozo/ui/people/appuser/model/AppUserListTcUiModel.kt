package com.selvozo.ui.people.appuser.model

import com.selvozo.models.error.ApiError

/**
 * The app model for displaying app users. It also contains incremental information to display a
 * message notifying the user of a user created or deleted.
 */
data class AppUserListTcUiModel(
    val appUsers: List<AppUserDetailTcUiModel> = emptyList(),
    val loading: Boolean = false,
    val error: ApiError? = null,
    val canAddUsers: Boolean = false,
    val userAdded: String? = null,
    val userDeleted: String? = null
)
