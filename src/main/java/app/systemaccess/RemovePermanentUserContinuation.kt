package app.systemaccess

import com.selvozo.domain.people.model.tc.PanelUserType
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserDetailViewModel
import errors.errorMessageOf
import kotlinx.coroutines.withContext
import result.Result

private suspend fun removePermanentUserContinuation(
    viewModel: TwentyFourHoursUserDetailViewModel,
    userName: String,
    validationCode: String,
) {
    // Loading is shown while the removal runs. Success or failure below always replaces it.
    viewModel.setUserState(StateTcUiModel.EditUserState.Loading)

    val index = viewModel.userModel.index
    // Always removes as a twenty-four-hour user, whatever the stored model holds.
    val type = PanelUserType.TWENTY_FOUR_HOUR
    val panelUserRemover = viewModel.panelUserRemover

    // The deletion runs on the remover's own dispatcher. State updates happen back in the caller's
    // context.
    when (val result = withContext(panelUserRemover.c) {
        deletePanelUser(panelUserRemover, userName, validationCode, index, type)
    }) {
        is Result.Success -> {
            viewModel.setUserState(StateTcUiModel.EditUserState.Success.DeleteUser)
        }

        is Result.Failure -> {
            viewModel.setUserStateWithError(
                StateTcUiModel.EditUserState.Overview,
                errorMessageOf(result.error)
            )
        }
    }
}
