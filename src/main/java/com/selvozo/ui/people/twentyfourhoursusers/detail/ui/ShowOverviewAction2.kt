/*
 * Zero-argument function reference that returns its bound TwentyFourHoursUserViewModel to the
 * Overview edit state.
 */
package com.selvozo.ui.people.twentyfourhoursusers.detail.ui

import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserEditTcState
import kotlin.jvm.internal.FunctionReference

internal class ShowOverviewAction2(arity: Int,  receiver: Any, owner: Class<out Any>,  name: String,  signature: String,  flags: Int) : FunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        val viewModel: TwentyFourHoursUserViewModel = this.receiver as TwentyFourHoursUserViewModel
        // The edit state is rebuilt from the current userModel before the user state changes, so
        // any edit state that was pending is replaced by the time Overview is set.
        viewModel.setEditState(TwentyFourHoursUserEditTcState(viewModel.userModel))
        viewModel.setUserState(StateTcUiModel.EditUserState.Overview)
    }
}
