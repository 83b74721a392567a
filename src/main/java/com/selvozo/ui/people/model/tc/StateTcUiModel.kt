package com.selvozo.ui.people.model.tc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a TC panel user's screen is: a step of adding a new user, or a view of an existing one.
 */
sealed class StateTcUiModel : Parcelable {

    sealed class AddUserState : StateTcUiModel() {
        @Parcelize
        object UserName : AddUserState()

        @Parcelize
        object SystemAccess : AddUserState()

        @Parcelize
        object Loading : AddUserState()

        @Parcelize
        object Done : AddUserState()
    }

    sealed class EditUserState : StateTcUiModel() {
        @Parcelize
        object Overview : EditUserState()

        @Parcelize
        object UserName : EditUserState()

        @Parcelize
        object SystemAccess : EditUserState()

        @Parcelize
        object Loading : EditUserState()

        sealed class Success : EditUserState() {
            @Parcelize
            object DeleteUser : Success()

            @Parcelize
            object ActivateUser : Success()
        }
    }
}
