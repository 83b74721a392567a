/*
 * A callback that starts ResendInvitationCoroutine in the view model's scope, so the work is
 * cancelled once that view model is cleared.
 */
package com.selvozo.ui.people.appuser.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import appuser.detail.ResendInvitationCoroutine

class AppUserDetailLaunchAction(
    private val target: AppUserDetailViewModel
) : () -> Unit {
    override fun invoke() {
        target.viewModelScope.launch { ResendInvitationCoroutine(target)() }
    }
}
