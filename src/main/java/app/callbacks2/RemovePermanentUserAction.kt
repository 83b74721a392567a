/*
 * Deletes a permanent user through the view model, passing reason as the SMS code, and reports the
 * result as edit state. Loading is set first. Success hands off to resourceProvider when users are
 * viewing themselves, and otherwise sets the delete-success state. Failure shows a mapped API
 * error message over the overview state.
 */
package app.callbacks2

import app.domain.core.LogoutUseCase
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import result.Result
import app.people.permanent.DeletePermanentUserUseCase
import app.media.ErrorStringMapper

class RemovePermanentUserAction(
    private val viewModel: PermanentUserDetailViewModel,
    private val reason: String,
) {
    suspend fun removePermanentUser() {
        viewModel.updateState(StateUiModel.EditUserState.Loading)
        // A null personId returns here before any call is made, leaving the Loading state just set
        // in place.
        val params = DeletePermanentUserUseCase.Params(
            personId = viewModel.getUserState().personId ?: return,
            smsCode = reason
        )
        when (val result = viewModel.pinRepository(params)) {
            is Result.Success -> {
                if (viewModel.getUserState().viewingSelf) {
                    viewModel.resourceProvider()
                } else {
                    viewModel.updateState(StateUiModel.EditUserState.Success.DeleteUser)
                }
            }

            is Result.Failure -> {
                // The error is cast to ApiError, so a failure carrying any other error type throws
                // ClassCastException here.
                viewModel.showSaveError(
                    StateUiModel.EditUserState.Overview,
                    ErrorStringMapper.apiErrorMessageId(result.error as com.selvozo.models.error.ApiError)
                )
            }
        }
    }
}
