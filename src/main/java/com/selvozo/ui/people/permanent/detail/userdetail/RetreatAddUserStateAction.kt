/*
 * Moves the add flow back from the system-access step to the name step, reports the resulting step
 * to the tracking listener, and stores it in userState.
 */
package com.selvozo.ui.people.permanent.detail.userdetail

import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.model.tc.StateTcUiModel

private class RetreatAddUserStateAction(private val viewModel: PermanentUserDetailTcViewModel): () -> Unit {
    override fun invoke() {
        val permUserState = viewModel.getUserState().permanentUserState
        // Only SystemAccess goes back; UserName, Loading or any other state is kept as it is.
        val permanentUserState = if (permUserState == StateTcUiModel.AddUserState.SystemAccess)
            StateTcUiModel.AddUserState.UserName else permUserState
        // SystemAccess has already been replaced at this point, so a call from SystemAccess
        // reports Name. A call while on UserName reports Name again, and states that are not add
        // states report nothing.
        val permState = (permanentUserState as? StateTcUiModel.AddUserState)?.let {
            if (it == StateTcUiModel.AddUserState.UserName) {
                PermanentUserState.AddingState.Name
            } else if (it == StateTcUiModel.AddUserState.SystemAccess) {
                PermanentUserState.AddingState.PinCode
            } else {
                null
            }
        }
        if (permState != null) {
            viewModel.trackingUtil.onError(permState)
        }
        // Only userState gets the step; the draft in editState keeps its own step.
        viewModel.setUserState(value = viewModel.getUserState().copy(permanentUserState = permanentUserState))
    }
}
