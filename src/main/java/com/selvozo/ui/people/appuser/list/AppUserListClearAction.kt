/*
 * Clears the one-time messages on the people view model: error, userAdded and userDeleted in the
 * app users state, plus the home state's error.
 */
package com.selvozo.ui.people.appuser.list

import people.viewmodel.tc.PeopleTcViewModel

class AppUserListClearAction(private val target: PeopleTcViewModel) : () -> Unit {
    override fun invoke() {
        target.getAppUsersState().copy(
            error = null,
            userAdded = null,
            userDeleted = null
        ).let { target.appUsersState.value = it }
        target.updateHomeState(
            target.getHomeState().copy(error = null)
        )
    }
}
