/*
 * Sends an invitation for the user being added on the detail screen and moves the screen from
 * loading to success, or back to the app access step with an error. The invite call runs on the
 * repository's dispatcher, and the state is rewritten before and after it.
 */
package appuser.detail

import com.selvozo.models.AccessGroup
import com.selvozo.ui.people.appuser.detail.AppUserDetailViewModel
import com.selvozo.ui.people.appuser.model.AppUserPermissionLevelUiModel
import com.selvozo.ui.people.appuser.model.AppUserStateUiModel
import app.media.ErrorStringMapper
import kotlinx.coroutines.withContext
import util.formatPhoneNumber
import result.Result
import app.settings3.InviteUserCoroutine
import app.settings3.InviteUserUseCase

/**
 * ## AddAppUserDoneCoroutine
 *
 * Invites the app user described by the current state, confirmed with the given SMS code
 *
 * [invoke] must be called from a coroutine
 *
 */
class AddAppUserDoneCoroutine(
    private val owner: AppUserDetailViewModel,
    private val smsCode: String
) {

    suspend operator fun invoke() {
        // Loading is written first, so the screen shows progress while the invite request is
        // pending.
        owner.state = owner.state.copy(
            userState = AppUserStateUiModel.AddUserState.Loading
        )

        // This snapshot is read after Loading was set, and the request params are built from it
        // rather than from any later state.
        val state = owner.state

        val useCase = owner.repository
        val inviteUserParams = InviteUserUseCase.Params(
            firstName = state.userName.firstName,
            lastName = state.userName.lastName,
            phone = formatPhoneNumber(state.appAccess.prefix, state.appAccess.phoneNumber),
            accessGroup = when (state.permissionLevel) {
                AppUserPermissionLevelUiModel.REGULAR_ACCESS -> AccessGroup.USER

                // Owner and administrator both map to ADMIN, so the request carries no difference
                // between them; only REGULAR_ACCESS becomes USER.
                AppUserPermissionLevelUiModel.OWNER -> AccessGroup.ADMIN

                AppUserPermissionLevelUiModel.ADMINISTRATOR -> AccessGroup.ADMIN
            },
            verificationCode = smsCode
        )



        // The call runs on the use case's dispatcher through withContext, and its result picks the
        // next state. Each branch copies owner.state as it is after the call, not the earlier
        // snapshot.
        owner.state = when (
            val result = withContext(useCase.dispatcher) {
                InviteUserCoroutine(
                    execute = useCase,
                    params = inviteUserParams
                )()
            }
        ) {
            is Result.Failure -> {
                // On failure the screen goes back to the AppAccess step and errorText is set,
                // mapped as an SMS code error.
                owner.state.copy(
                    userState = AppUserStateUiModel.AddUserState.AppAccess,
                    errorText = ErrorStringMapper.smsCodeErrorMessageId(
                        result.value
                    )
                )
            }
            is Result.Success -> {
                owner.state.copy(
                    userState = AppUserStateUiModel.AddUserState.Success
                )
            }
        }
    }
}
