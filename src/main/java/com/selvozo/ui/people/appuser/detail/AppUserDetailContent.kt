/*
 * Picks the fragment's screen from the userViewModel state: any AddUserState renders the add-user
 * flow and any EditUserState renders the detail flow, with the state passed along.
 */
package com.selvozo.ui.people.appuser.detail

import androidx.compose.runtime.Composable
import com.selvozo.ui.people.appuser.model.AppUserStateUiModel
import app.panel.ui.AppTheme

class AppUserDetailContent(private val fragment: AppUserFragment) {

    @Composable
    operator fun AppTheme.invoke() {
        when (val userAction = fragment.userViewModel.getState().userState) {
            is AppUserStateUiModel.AddUserState -> fragment.AppUserAddScreenContent(userAction)
            is AppUserStateUiModel.EditUserState -> fragment.AppUserDetailContent(userAction)
        }
    }
}
