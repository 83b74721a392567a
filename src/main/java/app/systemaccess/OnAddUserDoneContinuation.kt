package app.systemaccess

import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel

suspend fun onAddUserDoneContinuation(
    viewModel: TwentyFourHoursUserViewModel,
    userName: String,
    pinCode: String
) {
    // Snapshot taken before the Loading copy, so only addUserState differs from what
    // launchActivation reads.
    val updUser = viewModel.userModel
    viewModel.userModel =
        updUser.copy(
            userState = StateTcUiModel.AddUserState.Loading
        )
    with(updUser) {
        // Both completion callbacks are empty, so nothing here reacts when activation finishes.
        viewModel.launchActivation(userName, pinCode, updUser.userName.name, systemAccess.pinCode, index, {}, {})
    }
}
