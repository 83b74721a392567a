/*
 * Parcelable wrapper for a user's permission role, defaulting to REGULAR_ACCESS.
 */
package com.selvozo.ui.people.permanent.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionLevelUiModel(
    val userPermissions: UserPermissions = UserPermissions.REGULAR_ACCESS
) : Parcelable
