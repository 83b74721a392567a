/*
 * Wraps a user's role so it can be parcelled, defaulting to regular access.
 */
package com.selvozo.crow.home.jupiterpeople.permanent.detail.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionLevel(val userPermissions: UserPermissions = UserPermissions.REGULAR_ACCESS) : Parcelable
