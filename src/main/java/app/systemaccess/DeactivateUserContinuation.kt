/*
 * Deactivates a 24-hour user on the panel. The request is built from the session's panel id, the
 * entered name and PIN, and the user's index. On success it calls activateUser; on failure it
 * returns to the overview with an error message.
 */
package app.systemaccess

import com.selvozo.data.people.dto.tc.Deactivate24HUserDto
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserDetailViewModel
import errors.errorMessageOf
import result.Result

private suspend fun deactivateUserContinuation(
    viewModel: TwentyFourHoursUserDetailViewModel,
    userName: String,
    pinCode: String,
) {
    // Loading is set before the request is built and sent, so the screen shows progress for the
    // whole suspended call.
    viewModel.setUserState(StateTcUiModel.EditUserState.Loading)

    val user = viewModel.userModel
    val repository = viewModel.repository

    val dto = Deactivate24HUserDto(
        repository.session.panel.panelId(),
        userName,
        pinCode,
        user.index,
        1
    )

    when (val result = repository.remote.api.deactivate24HUser(dto)) {
        is Result.Success -> {
            viewModel.activateUser()
        }

        is Result.Failure -> {
            viewModel.setUserStateWithError(
                StateTcUiModel.EditUserState.Overview,
                errorMessageOf(result.error)
            )
        }
    }
}
