/*
 * Deletes the user shown on the detail screen through the uninvite use case, showing loading
 * meanwhile. It ends on a delete success state, or back on the overview with an API error. When
 * the deleted user is the one viewing the screen, logout is called before the success state is
 * set.
 */
package appuser.detail

import com.selvozo.ui.people.appuser.detail.AppUserDetailViewModel
import com.selvozo.ui.people.appuser.model.AppUserStateUiModel
import app.media.ErrorStringMapper
import kotlinx.coroutines.withContext
import result.Result
import usecase.UnInviteUserCoroutine

/**
 * ## RemoveAppUserCoroutine
 *
 * Removes the user shown in the state and logs out when that user is the current one
 *
 * [invoke] must be called from a coroutine
 *
 */
class RemoveAppUserCoroutine(
    private val owner: AppUserDetailViewModel
) {

    suspend operator fun invoke() {
        // With no userId the whole call is skipped and the state is left unchanged, so no loading
        // is shown.
        owner.state.userId?.let { userId ->
            owner.state = owner.state.copy(
                userState = AppUserStateUiModel.AddUserState.Loading
            )

            owner.state = when (
                val result = withContext(owner.unInviteUserUseCase.dispatcher) {
                        UnInviteUserCoroutine(
                            execute = owner.unInviteUserUseCase,
                            params = userId
                        )()
                    }
            ) {
                is Result.Failure -> {
                    owner.state.copy(
                        userState = AppUserStateUiModel.EditUserState.Overview,
                        errorText = ErrorStringMapper.apiErrorMessageId(
                            result.value
                        )
                    )
                }
                is Result.Success -> {
                    // viewingSelf is read from the state after the call, and logout runs only on
                    // success.
                    if (owner.state.viewingSelf) {
                        owner.logoutUseCase.logout()
                    }
                    owner.state.copy(
                        userState = AppUserStateUiModel.EditUserState.Success.DeleteUser
                    )
                }
            }
        }
    }
}
