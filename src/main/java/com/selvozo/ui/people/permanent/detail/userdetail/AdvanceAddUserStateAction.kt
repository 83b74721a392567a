/*
 * Moves the add flow forward from the name step to the system-access step, reports the resulting
 * step to the tracking listener, and stores it in userState.
 */
package com.selvozo.ui.people.permanent.detail.userdetail

import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.model.tc.StateTcUiModel

private class AdvanceAddUserStateAction(
    private val viewModel: PermanentUserDetailTcViewModel,
): () -> Unit {
    override fun invoke() {
        var permanentUserState = viewModel.getUserState().permanentUserState
        // Only UserName advances; SystemAccess, Loading or any other state is kept as it is.
        permanentUserState = if (permanentUserState == StateTcUiModel.AddUserState.UserName)
            StateTcUiModel.AddUserState.SystemAccess else permanentUserState
        // UserName has already been replaced at this point, so a call from UserName reports
        // PinCode. A call while on SystemAccess reports PinCode again, and states that are not add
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
