/*
 * Rebuilds the edit draft from the committed userState, dropping any earlier draft values, then
 * shows the Overview step in both states.
 */
package com.selvozo.ui.people.permanent.detail.userdetail

import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.PersonalUserEditTcState

class ShowOverviewAction(private val viewModel: PermanentUserDetailTcViewModel): () -> Unit {
    override fun invoke() {
        viewModel.setEditState(PersonalUserEditTcState(user = viewModel.getUserState()))
        viewModel.setPermanentUserState(StateTcUiModel.EditUserState.Overview)
    }
}
