package com.selvozo.ui.people.twentyfourhoursusers.detail.ui

import com.selvozo.ui.people.model.tc.StateTcUiModel

/**
 * Action that moves the add-user step from UserName to SystemAccess and copies any other state
 * back unchanged. Only userModel changes, so editState keeps its own userState.
 */
internal class ToggleSystemAccessState(private val owner: TwentyFourHoursUserViewModel) : () -> Unit {
    override fun invoke() {
        owner.apply {
            val state =
                when (userModel.userState) {
                    StateTcUiModel.AddUserState.UserName -> StateTcUiModel.AddUserState.SystemAccess
                    else -> userModel.userState
                }
            userModel = userModel.copy(userState = state)
        }
    }
}
