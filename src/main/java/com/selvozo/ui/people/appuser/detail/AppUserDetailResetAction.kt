/*
 * The callback form of reset, which clears only the request error.
 */
package com.selvozo.ui.people.appuser.detail

class AppUserDetailResetAction(private val target: AppUserDetailViewModel) : () -> Unit {
    override fun invoke() {
        target.reset()
    }
}
