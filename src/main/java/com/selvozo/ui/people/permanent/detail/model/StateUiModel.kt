/*
 * Each state is a parcelable singleton object, so the current step can be written to a Bundle. The
 * two sealed branches let a `when` split adding from editing and cover each branch exhaustively.
 */
package com.selvozo.ui.people.permanent.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a permanent user's screen is: a step of adding a new user, or a view of an existing one.
 */
sealed class StateUiModel : Parcelable {

    sealed class AddUserState : StateUiModel() {
        @Parcelize
        object UserName : AddUserState()

        @Parcelize
        object SystemAccess : AddUserState()

        @Parcelize
        object PermissionLevel : AddUserState()

        @Parcelize
        object AppAccess : AddUserState()

        @Parcelize
        object Loading : AddUserState()

        @Parcelize
        object Done : AddUserState()
    }

    /**
     * One state for each Field value opens that part for editing; editName goes back to Overview
     * after a name is saved.
     */
    sealed class EditUserState : StateUiModel() {
        @Parcelize
        object Overview : EditUserState()

        @Parcelize
        object UserName : EditUserState()

        @Parcelize
        object SystemAccess : EditUserState()

        @Parcelize
        object PermissionLevel : EditUserState()

        @Parcelize
        object AppAccess : EditUserState()

        @Parcelize
        object Loading : EditUserState()

        /**
         * Nested so a single `is Success` check covers the delete and both key tag results.
         */
        sealed class Success : EditUserState() {
            @Parcelize
            object DeleteUser : Success()

            sealed class KeyTag : Success() {
                @Parcelize
                object Add : KeyTag()

                @Parcelize
                object Delete : KeyTag()
            }
        }
    }
}
