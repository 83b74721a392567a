/*
 * Parcelable UI state for one permanent user's detail screen: name, system access, key tag, admin
 * right, current step, warning and request error.
 */
package com.selvozo.ui.people.permanent.detail.model.tc

import android.os.Parcelable

import androidx.annotation.StringRes

import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.model.tc.WarningMsgTcUiModel
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel

import kotlinx.parcelize.Parcelize

/**
 * By default, index is -1 and the state starts at the UserName add-user step. The warning and the
 * request error stay null until set; requestError holds a string resource id.
 */
@Parcelize
data class PermanentUserDetailTcUiModel(
    val index: Int = -1,
    val userName: UserNameTcUiModel = UserNameTcUiModel(),
    val systemAccess: SystemAccessTcUiModel = SystemAccessTcUiModel(),
    val keyTag: Boolean = false,
    val canAdministerPeople: Boolean = false,
    val permanentUserState: StateTcUiModel = StateTcUiModel.AddUserState.UserName,
    val warningMsg: WarningMsgTcUiModel? = null,
    @StringRes val requestError: Int? = null
) : Parcelable
