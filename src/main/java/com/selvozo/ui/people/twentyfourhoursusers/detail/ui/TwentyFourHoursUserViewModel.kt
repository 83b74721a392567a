/*
 * Holds the screen state for adding and deactivating a 24-hour panel user as two
 * Compose-observable copies: userModel, the shown user, and editState, a working copy with edit
 * flags. Both start from the injected model, or a default one when that is null. setUserState
 * writes into both copies, updateUserDetails writes only editState, and updateUserFields writes
 * only userModel. Network calls set Loading, run in viewModelScope, and then either call
 * activateUser or restore a state together with a request error.
 */
package com.selvozo.ui.people.twentyfourhoursusers.detail.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.models.error.ApiError
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel
import com.selvozo.ui.people.permanent.common.model.tc.removeInitialsBlankSpace
import com.selvozo.ui.people.permanent.detail.model.tc.isEdited
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursSystemAccessUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserEditTcState
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.getWarning
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.isEdited
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.panelusers.AddPanelUserTcUseCase
import app.tracking.TrackingListener
import app.media.apiErrorMessageId
import com.selvozo.domain.people.model.tc.PanelUserType
import result.Result
import kotlinx.coroutines.launch
import namevalidation.withNameError
import pinvalidation.withPinCodeError

class TwentyFourHoursUserViewModel @AssistedInject constructor(
    @Assisted userUiModel: TwentyFourHoursUserUiModel?,
    private val repository: AddPanelUserTcUseCase,
    val panelUserRemover: app.panelusers.DeletePanelUserTcUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val analytics: TrackingListener,
    private val panelUserService: panel.users.PanelUserService,
    private val session: app.panel.usecase.PmsRepositoryHolder
) : ViewModel() {

    /**
     * Compose snapshot state, so composables that read userModel recompose on each assignment.
     */
    private val userModelState: MutableState<TwentyFourHoursUserUiModel> =
        mutableStateOf(userUiModel ?: TwentyFourHoursUserUiModel())
    private val editStateHolder: MutableState<TwentyFourHoursUserEditTcState> = mutableStateOf(
        TwentyFourHoursUserEditTcState(
            user = userUiModel ?: TwentyFourHoursUserUiModel()
        )
    )

    var editState: TwentyFourHoursUserEditTcState
        get() = editStateHolder.value
        set(value) {
            editStateHolder.value = value
        }

    var userModel: TwentyFourHoursUserUiModel
        get() = userModelState.value
        set(value) {
            userModelState.value = value
        }

    /**
     * Dagger supplies the use cases and services; the caller passes only the initial user, or
     * null.
     */
    @AssistedFactory
    interface Factory {
        fun create(userUiModel: TwentyFourHoursUserUiModel?): TwentyFourHoursUserViewModel
    }

    /**
     * Drops requestError from both copies and leaves userState and the other fields as they are.
     */
    fun clearUserEdits() {
        userModel = userModel.copy(requestError = null)
        editState = editState.copy(user = editState.user.copy(requestError = null))
    }

    /**
     * Keeps userState equal in both copies; the toggle actions bypass this and change only
     * userModel.
     */
    fun setUserState(state: StateTcUiModel) {
        userModel = userModel.copy(userState = state)
        editState = editState.copy(user = editState.user.copy(userState = state))
    }

    /**
     * Order matters. The success state goes into both copies first. The warning is then computed
     * from editState.user's admin flag. Finally userModel becomes that whole edit user, which
     * discards anything that differed in userModel.
     */
    fun activateUser() {
        setUserState(StateTcUiModel.EditUserState.Success.ActivateUser)
        editState = editState.copy(user = editState.user.copy(warningMsg = editState.user.getWarning()))
        userModel = editState.user
    }

    fun submitActivation(
        password: String,
        smsCode: String
    ) {
        // Read from the edit copy before Loading overwrites it, so a failure can return the user
        // to the step they came from, e.g. Overview, then Loading, then Overview with requestError
        // set.
        val user = editState.user
        val state = user.userState
        setUserState(StateTcUiModel.EditUserState.Loading)

        // Sends the edit copy's name, PIN and index; the password and SMS code pass straight
        // through.
        launchActivation(
            password = password,
            smsCode = smsCode,
            userName = user.userName.name,
            pinCode = user.systemAccess.pinCode,
            userIndex = user.index,
            onError = { error ->
                setUserStateWithError(state, apiErrorMessageId(error))
            },
            onSuccess = {
                activateUser()
            }
        )
    }

    /**
     * Runs the add-user use case for a 24-hour user and reports through one of the two callbacks;
     * it changes no state itself.
     */
    fun launchActivation(
        password: String,
        smsCode: String,
        userName: String,
        pinCode: String,
        userIndex: Int,
        onError: (ApiError) -> Unit,
        onSuccess: (Unit) -> Unit
    ) {
        viewModelScope.launch {
            val params = AddPanelUserTcUseCase.Params(
                name = userName,
                password = password,
                validationCode = smsCode,
                index = userIndex,
                panelCode = pinCode,
                userType = PanelUserType.TWENTY_FOUR_HOUR
            )
            // Success passes its Unit value to onSuccess; Failure passes its ApiError to onError.
            when (val result = repository(params)) {
                is Result.Success -> onSuccess(result.value)
                is Result.Failure -> onError(result.error)
            }
        }
    }

    /**
     * Turns the user's system access off (as DeactivateUserContinuation): Loading, then the saved
     * user on success, or Overview with the error.
     */
    fun deactivateUser(password: String, smsCode: String) {
        setUserState(StateTcUiModel.EditUserState.Loading)
        viewModelScope.launch {
            // Built from the current session's panel id and userModel.index, not from the edit
            // copy's index.
            val dto = com.selvozo.data.people.dto.tc.Deactivate24HUserDto(
                session.pmsRepository.getPanelId(), password, smsCode, userModel.index, 1
            )
            // On failure the user returns to Overview, whatever the state before Loading, with the
            // mapped message id as requestError.
            when (val result = panelUserService.deactivate24HUser(dto)) {
                is Result.Success -> activateUser()
                is Result.Failure -> setUserStateWithError(StateTcUiModel.EditUserState.Overview, apiErrorMessageId(result.error))
            }
        }
    }

    /**
     * The error goes into editState only. setUserState then writes the state into both copies, so
     * userModel gets the state but keeps its old requestError.
     */
    fun setUserStateWithError(state: StateTcUiModel, error: Int) {
        editState = editState.copy(user = editState.user.copy(requestError = error))
        setUserState(state)
    }

    /**
     * Applies edits to the working copy only. Each non-null argument is validated, and a null
     * argument keeps the current value.
     */
    fun updateUserDetails(
        userName: UserNameTcUiModel? = null,
        systemAccess: TwentyFourHoursSystemAccessUiModel? = null
    ) {
        // Inside this copy expression, editState still holds the old value. The userEdited check
        // therefore compares the new name against the user before replacement. Edited flags are
        // recomputed only for arguments that were passed.
        editState =
            editState.copy(
                user = editState.user.copy(
                    userName = userName?.let { withNameError(it) } ?: editState.user.userName,
                    systemAccess = systemAccess?.let {
                        // The PIN validation result is attached to the access model; the PIN
                        // itself is kept as given.
                        withPinCodeError(
                            it
                        )
                    }?.let {
                        it.copy(pinCode = it.pinCode)
                    } ?: editState.user.systemAccess
                ),
                edited = editState.edited.copy(
                    userEdited = userName?.let { it.isEdited(editState.user) }
                        ?: editState.edited.userEdited,
                    systemAccessEdited = systemAccess?.let { it.isEdited() }
                        ?: editState.edited.systemAccessEdited
                )
            )
    }

    fun updateUserFields(
        userName: UserNameTcUiModel? = null,
        systemAccess: TwentyFourHoursSystemAccessUiModel? = null
    ) {
        // Same validation as updateUserDetails but on userModel and without edit flags. Here the
        // name first goes through removeInitialsBlankSpace, which updateUserDetails does not call.
        userModel =
            userModel.copy(
                userName = userName?.removeInitialsBlankSpace()?.let { withNameError(it) } ?: userModel.userName,
                systemAccess = systemAccess?.let { withPinCodeError(it) }?.let {
                    it.copy(pinCode = it.pinCode)
                } ?: userModel.systemAccess
            )
    }
}
