/*
 * Holds the parcelable state of one permanent user's detail screen: name, access, permission
 * level, key tag and screen flags. Every field has a default, so PermanentUserDetailModel() is a
 * blank user at the name step.
 */
package com.selvozo.crow.home.jupiterpeople.permanent.detail.model

import android.os.Parcelable
import androidx.annotation.StringRes

import com.selvozo.crow.home.jupiterpeople.common.model.UserName
import com.selvozo.domain.keytags.model.KeyTagColor

import kotlinx.parcelize.Parcelize

@Parcelize
data class PermanentUserDetailModel(
    val personId: String? = null,
    val userName: UserName = UserName(),
    val systemAccess: SystemAccess = SystemAccess(),
    val permissionLevel: PermissionLevel = PermissionLevel(),
    val appAccess: AppAccess = AppAccess(),
    val keyTag: KeyTagColor? = null,
    val canAddKeyTag: Boolean = false,
    val canAdministerPeople: Boolean = false,
    val viewingSelf: Boolean = false,
    val permanentUserState: State = State.AddUserState.UserName,
    val warningMsg: WarningMsg? = null,
    @StringRes val requestError: Int? = null
) : Parcelable
