package com.selvozo.ui.people.twentyfourhoursusers.detail.ui

import com.selvozo.ui.people.model.tc.StateTcUiModel

/**
 * Action that moves the add-user step from SystemAccess back to UserName and keeps any other state
 * unchanged. It writes only userModel and leaves editState's userState as it was.
 */
internal class ToggleUserNameState(private val owner: TwentyFourHoursUserViewModel) : () -> Unit {
    override fun invoke() {
        owner.apply {
            val state =
                when (userModel.userState) {
                    StateTcUiModel.AddUserState.SystemAccess -> StateTcUiModel.AddUserState.UserName
                    else -> userModel.userState
                }
            userModel = userModel.copy(userState = state)
        }
    }
}
