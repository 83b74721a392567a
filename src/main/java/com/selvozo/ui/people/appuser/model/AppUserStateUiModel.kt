package com.selvozo.ui.people.appuser.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where an app user's screen is: a step of inviting a new app user, or a view of an existing one.
 */
sealed class AppUserStateUiModel : Parcelable {

    sealed class AddUserState : AppUserStateUiModel() {
        @Parcelize
        object UserName : AddUserState()

        @Parcelize
        object PermissionLevel : AddUserState()

        @Parcelize
        object AppAccess : AddUserState()

        @Parcelize
        object Loading : AddUserState()

        @Parcelize
        object Success : AddUserState()
    }

    sealed class EditUserState : AppUserStateUiModel() {
        @Parcelize
        object Overview : EditUserState()

        @Parcelize
        object Loading : EditUserState()

        sealed class Success : EditUserState() {
            @Parcelize
            object ResendInvite : Success()

            @Parcelize
            object DeleteUser : Success()
        }
    }
}
