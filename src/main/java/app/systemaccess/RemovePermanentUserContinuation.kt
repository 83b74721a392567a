/*
 * Removes the current user from the panel as a TWENTY_FOUR_HOUR user. It marks the edit state as
 * loading, then calls panelUserRemover with the entered name, the validation code and the model's
 * index.
 */
package app.systemaccess

import com.selvozo.domain.people.model.tc.PanelUserType
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel
import app.media.apiErrorMessageId
import result.Result

suspend fun removePermanentUserContinuation(
    viewModel: TwentyFourHoursUserViewModel,
    userName: String,
    validationCode: String,
) {
    viewModel.setUserState(StateTcUiModel.EditUserState.Loading)

    val index = viewModel.userModel.index
    val type = PanelUserType.TWENTY_FOUR_HOUR
    val panelUserRemover = viewModel.panelUserRemover

    // The Result chooses the next state: success goes to the delete-success state, and failure
    // returns to the overview with apiErrorMessageId's message id.
    when (val result = panelUserRemover(userName, validationCode, index, type)) {
        is Result.Success -> {
            viewModel.setUserState(StateTcUiModel.EditUserState.Success.DeleteUser)
        }

        is Result.Failure -> {
            viewModel.setUserStateWithError(
                StateTcUiModel.EditUserState.Overview,
                apiErrorMessageId(result.error)
            )
        }
    }
}
