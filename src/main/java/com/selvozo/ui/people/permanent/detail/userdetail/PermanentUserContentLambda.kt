/*
 * Composable content that picks the fragment's add-flow or edit-flow renderer by the subtype of
 * the step held in userState. Because that step is read from Compose state, changing it recomposes
 * into the other renderer.
 */
package com.selvozo.ui.people.permanent.detail.userdetail

import androidx.compose.runtime.Composable
import com.selvozo.ui.people.model.tc.StateTcUiModel
import app.panel.ui.AppTheme

private class PermanentUserContentLambda(private val fragment: PermanentUserTcFragment) : @Composable (AppTheme) -> Unit {
    @Composable
    override fun invoke(theme: AppTheme) {
        val permanentUserState = fragment.viewModel.getUserState().permanentUserState
        when (permanentUserState) {
            is StateTcUiModel.AddUserState -> fragment.renderAddUserState(permanentUserState)
            is StateTcUiModel.EditUserState -> fragment.renderEditUserState(permanentUserState)
        }
    }
}
