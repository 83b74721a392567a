/*
 * A callback that returns the detail screen to the Overview step and keeps every other state field
 * as it is.
 */
package com.selvozo.ui.people.appuser.detail

import com.selvozo.ui.people.appuser.model.AppUserStateUiModel

class AppUserDetailOverviewAction(private val target: AppUserDetailViewModel) : () -> Unit {
    override fun invoke() {
        target.setState(target.getState().copy(userState = AppUserStateUiModel.EditUserState.Overview))
    }
}
