package app.systemaccess

import app.media.apiErrorMessageId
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
        // A refusal goes back to the PIN step with its message (CallbackDispatcher kind 4), success ends the add flow
        // (MultiLambda kind 6), as the compiled callbacks did.
        viewModel.launchActivation(userName, pinCode, updUser.userName.name, systemAccess.pinCode, index,
            { error -> viewModel.userModel = viewModel.userModel.copy(userState = StateTcUiModel.AddUserState.SystemAccess, requestError = apiErrorMessageId(error)) },
            { viewModel.userModel = viewModel.userModel.copy(userState = StateTcUiModel.AddUserState.Done) })
    }
}
