/*
 * Rebuilds the edit draft from the committed userState, so earlier draft values are dropped, then
 * sets the Overview step in both states.
 */
package com.selvozo.ui.people.permanent.detail.userdetail

import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.PersonalUserEditTcState

private class ShowOverviewAltAction(private val viewModel: PermanentUserDetailTcViewModel): () -> Unit {
    override fun invoke() {
        viewModel.setEditState(value = PersonalUserEditTcState(user = viewModel.getUserState()))
        viewModel.setPermanentUserState(value = StateTcUiModel.EditUserState.Overview)
    }
}
