/*
 * Holds the state of one app user's screen and runs its network requests, covering both the
 * step-by-step add flow and the edit flow. The state lives in a Compose mutable state, so screens
 * that read getState recompose after each setState. Every request first switches userState to
 * Loading. When it completes, the result is built from the latest state rather than from the one
 * read at the start, so field edits made in the meantime are kept. Failures put a message id into
 * requestError, and reset clears it.
 */
package com.selvozo.ui.people.appuser.detail

import androidx.lifecycle.ViewModel
import com.selvozo.ui.people.appuser.model.AppUserAppAccessUiModel
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.appuser.model.AppUserPermissionLevelUiModel
import com.selvozo.ui.people.appuser.model.AppUserStateUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.settings3.InviteUserUseCase
import app.settings3.UnInviteUserUseCase
import app.form.ResendUserInviteUseCase
import app.domain.core.LogoutUseCase
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.media.apiErrorMessageId
import app.media.smsCodeErrorMessageId
import com.selvozo.data.dto.settings.InviteUserDto
import com.selvozo.data.dto.settings.UserInvitationDto
import com.selvozo.models.error.mapLeftAsSmsCodeError
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Result
import util.formatPhoneNumber

/**
 * The model comes in per screen through Factory.create, while repository, navigator, tracker and
 * analytics are injected.
 */
class AppUserDetailViewModel @AssistedInject constructor(
    @Assisted model: AppUserDetailTcUiModel,
    private val repository: InviteUserUseCase,
    private val navigator: ResendUserInviteUseCase,
    private val tracker: UnInviteUserUseCase,
    private val analytics: LogoutUseCase
) : ViewModel() {

    private val state = mutableStateOf(model)

    interface Factory {
        fun create(model: AppUserDetailTcUiModel): AppUserDetailViewModel
    }

    /**
     * A null argument keeps the current value, so a field can be replaced but never cleared;
     * updateUser(permissionLevel = REGULAR_ACCESS) changes only the permission level.
     */
    fun updateUser(
        userName: UserNameUiModel? = null,
        permissionLevel: AppUserPermissionLevelUiModel? = null,
        appAccess: AppUserAppAccessUiModel? = null
    ) {
        val current = getState()
        setState(
            current.copy(
                userName = userName ?: current.userName,
                permissionLevel = permissionLevel ?: current.permissionLevel,
                appAccess = appAccess ?: current.appAccess
            )
        )
    }

    fun reset() {
        setState(getState().copy(requestError = null))
    }

    fun getState() = state.value

    /**
     * The add flow runs UserName, PermissionLevel, AppAccess; going back from UserName, or from
     * any edit or Loading state, leaves userState unchanged.
     */
    fun showPreviousStep() {
        setState(
            getState().copy(
                userState = when (getState().userState) {
                    AppUserStateUiModel.AddUserState.PermissionLevel -> AppUserStateUiModel.AddUserState.UserName
                    AppUserStateUiModel.AddUserState.AppAccess -> AppUserStateUiModel.AddUserState.PermissionLevel
                    else -> getState().userState
                }
            )
        )
    }

    /**
     * From AppAccess, and from any state outside these steps, userState stays as it is; the flow
     * leaves AppAccess through addUser instead.
     */
    fun showNextStep() {
        setState(
            getState().copy(
                userState = when (getState().userState) {
                    AppUserStateUiModel.AddUserState.UserName -> AppUserStateUiModel.AddUserState.PermissionLevel
                    AppUserStateUiModel.AddUserState.PermissionLevel -> AppUserStateUiModel.AddUserState.AppAccess
                    else -> getState().userState
                }
            )
        )
    }

    /** Back to Overview once a success (resent invitation) has been shown. */
    fun consumeSuccess() {
        setState(getState().copy(userState = AppUserStateUiModel.EditUserState.Overview))
    }

    /** Sends this user's invitation again; a failure returns to Overview with its message. */
    fun resendInvitation() {
        // A null userId makes this a no-op, and no Loading state is shown.
        val userId = getState().userId ?: return
        setState(getState().copy(userState = AppUserStateUiModel.AddUserState.Loading))
        viewModelScope.launch {
            // The panel id is read inside the coroutine at send time, and the request runs on the
            // navigator's dispatcher.
            val dto = UserInvitationDto(navigator.session.pmsRepository.getPanelId(), userId)
            setState(when (val result = withContext(navigator.dispatcher) { navigator.api.api.resendUserInvite(dto) }) {
                is Result.Success -> getState().copy(userState = AppUserStateUiModel.EditUserState.Success.ResendInvite)
                is Result.Failure -> getState().copy(
                    userState = AppUserStateUiModel.EditUserState.Overview,
                    requestError = apiErrorMessageId(result.error),
                )
            })
        }
    }

    /** Removes this app user; removing oneself also logs out. */
    fun removeUser() {
        // This uses the same guard as resendInvitation, so nothing happens without a userId.
        val userId = getState().userId ?: return
        setState(getState().copy(userState = AppUserStateUiModel.AddUserState.Loading))
        viewModelScope.launch {
            // tracker is the UnInviteUserUseCase, which is called directly with the user id.
            setState(when (val result = tracker(userId)) {
                is Result.Failure -> getState().copy(
                    userState = AppUserStateUiModel.EditUserState.Overview,
                    requestError = apiErrorMessageId(result.error),
                )
                is Result.Success -> {
                    // When the removed user is the viewer, the LogoutUseCase runs before the
                    // DeleteUser success state is built.
                    if (getState().viewingSelf) analytics()
                    getState().copy(userState = AppUserStateUiModel.EditUserState.Success.DeleteUser)
                }
            })
        }
    }

    /** Invites the user of the add flow, confirmed with [smsCode]; OWNER and ADMINISTRATOR both send the admin group. */
    fun addUser(smsCode: String) {
        // The request is built from this snapshot, so edits made after this point are not sent,
        // although the result state is still built from the latest state.
        val state = getState()
        setState(state.copy(userState = AppUserStateUiModel.AddUserState.Loading))
        viewModelScope.launch {
            // REGULAR_ACCESS sends 3 and every other permission level sends 2; the phone number is
            // built from prefix and number by formatPhoneNumber.
            val dto = InviteUserDto(
                repository.session.pmsRepository.getPanelId(),
                state.userName.firstName,
                state.userName.lastName,
                formatPhoneNumber(state.appAccess.prefix, state.appAccess.phoneNumber),
                if (state.permissionLevel == AppUserPermissionLevelUiModel.REGULAR_ACCESS) 3 else 2,
                smsCode,
            )
            // SMS code errors are mapped before the match; a failure puts the flow back on the
            // AppAccess step with the matching message id.
            setState(when (val result = withContext(repository.dispatcher) { repository.api.api.inviteUser(dto).mapLeftAsSmsCodeError() }) {
                is Result.Failure -> getState().copy(
                    userState = AppUserStateUiModel.AddUserState.AppAccess,
                    requestError = smsCodeErrorMessageId(result.error),
                )
                is Result.Success -> getState().copy(userState = AppUserStateUiModel.AddUserState.Success)
            })
        }
    }

    /**
     * state is private, so this is the only place its value changes.
     */
    fun setState(newState: AppUserDetailTcUiModel) {
        state.value = newState
    }

}
