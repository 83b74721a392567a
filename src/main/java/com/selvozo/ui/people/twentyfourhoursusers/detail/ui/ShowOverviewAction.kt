/*
 * Action that restarts editing from the shown user by replacing the edit state with a fresh copy
 * of userModel.
 */
package com.selvozo.ui.people.twentyfourhoursusers.detail.ui

import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserEditTcState

internal class ShowOverviewAction(private val owner: TwentyFourHoursUserViewModel) : () -> Unit {
    override fun invoke() {
        owner.apply {
            editState = TwentyFourHoursUserEditTcState(user = userModel)
            // This runs after the replacement, so the fresh edit copy also gets Overview.
            setUserState(StateTcUiModel.EditUserState.Overview)
        }
    }
}
