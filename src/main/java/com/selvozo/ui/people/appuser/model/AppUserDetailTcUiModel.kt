package com.selvozo.ui.people.appuser.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.selvozo.ui.people.model.tc.WarningMsgTcUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import kotlinx.parcelize.Parcelize

/**
 * The app model for displaying the details of an app user. It also contains an optional warning msg.
 */
@Parcelize
data class AppUserDetailTcUiModel(
    val userId: String? = null,
    val userName: UserNameUiModel = UserNameUiModel(),
    val permissionLevel: AppUserPermissionLevelUiModel = AppUserPermissionLevelUiModel.REGULAR_ACCESS,
    val appAccess: AppUserAppAccessUiModel = AppUserAppAccessUiModel(),
    val canAdministerPeople: Boolean = false,
    val userState: AppUserStateUiModel = AppUserStateUiModel.AddUserState.UserName,
    val invitationPending: Boolean = true,
    val warningMsg: WarningMsgTcUiModel? = null,
    val viewingSelf: Boolean = false,
    @StringRes val requestError: Int? = null
) : Parcelable
