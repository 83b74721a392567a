/*
 * A refresh callback that calls updateAppUsers on the given people view model.
 */
package com.selvozo.ui.people.appuser.list

import people.viewmodel.tc.PeopleTcViewModel

class AppUserListRefreshAction(private val target: PeopleTcViewModel) : () -> Unit {
    override fun invoke() {
        target.updateAppUsers()
    }
}
