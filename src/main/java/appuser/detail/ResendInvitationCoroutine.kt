/*
 * Resends the invitation for the user on the detail screen. It sets loading, runs the resend use
 * case on its dispatcher, and then stores either a resend success state or the overview with an
 * API error message.
 */
package appuser.detail

import com.selvozo.ui.people.appuser.detail.AppUserDetailViewModel
import com.selvozo.ui.people.appuser.model.AppUserStateUiModel
import app.media.ErrorStringMapper
import kotlinx.coroutines.withContext
import result.Result
import app.settings3.ResendUserInviteContinuation

class ResendInvitationCoroutine(
    private val owner: AppUserDetailViewModel
) {

    suspend operator fun invoke() {
        // Nothing happens when userId is null, and the state keeps its previous value.
        owner.state.userId?.let { userId ->
            owner.state = owner.state.copy(
                userState = AppUserStateUiModel.AddUserState.Loading
            )

            owner.state = when (
                val result = withContext(owner.resendUserInviteUseCase.dispatcher) {
                    ResendUserInviteContinuation(
                        execute = owner.resendUserInviteUseCase,
                        params = userId
                    )()
                }
            ) {
                is Result.Success -> {
                    owner.state.copy(
                        userState = AppUserStateUiModel.EditUserState.Success.ResendInvite
                    )
                }
                is Result.Failure -> {
                    // Failure returns to the overview rather than leaving loading shown, with
                    // errorText mapped by apiErrorMessageId.
                    owner.state.copy(
                        userState = AppUserStateUiModel.EditUserState.Overview,
                        errorText = ErrorStringMapper.apiErrorMessageId(
                            result.value
                        )
                    )
                }
            }
        }
    }
}
