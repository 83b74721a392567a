/*
 * Holds the permanent-user detail screen as two Compose states. userState is the committed model
 * and also carries the add-flow step; editState is a draft of it with edited flags for the edit
 * flow. setPermanentUserState keeps the current step equal in both. saveData sends the add request
 * through the use case, and submitEdit and createUser wrap it with tracking, a Loading step and
 * the step to show afterwards. A successful edit copies the draft into userState.
 */
package com.selvozo.ui.people.permanent.detail.userdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.people.model.tc.PanelUserType
import com.selvozo.models.error.ApiError
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel
import com.selvozo.ui.people.permanent.common.model.tc.removeInitialsBlankSpace
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.PersonalUserEditTcState
import com.selvozo.ui.people.permanent.detail.model.tc.SystemAccessTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.isEdited
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import app.panelusers.AddPanelUserTcUseCase
import result.Result
import app.settings.temperature.SystemAccessHelper
import app.tracking.TrackingListener
import namevalidation.withNameError
import app.media.ErrorStringMapper
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.trackingutils.TrackingEvent
import com.selvozo.ui.people.permanent.detail.model.tc.getWarning

/**
 * A null userModel gives both states a default PermanentUserDetailTcUiModel(); otherwise both
 * start from the same given model.
 */
class PermanentUserDetailTcViewModel @AssistedInject constructor(
    @Assisted userModel: PermanentUserDetailTcUiModel?,
    private val interactor: AddPanelUserTcUseCase,
    val dispatcher: CoroutineDispatcher,
    val trackingUtil: TrackingListener,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(userModel: PermanentUserDetailTcUiModel?): PermanentUserDetailTcViewModel
    }

    /**
     * Backed by Compose state, so composables reading getUserState recompose after each
     * setUserState; every update replaces the whole model through copy.
     */
    private val userState: MutableState<PermanentUserDetailTcUiModel> = mutableStateOf(
        userModel ?: PermanentUserDetailTcUiModel())
    fun getUserState(): PermanentUserDetailTcUiModel = userState.value
    fun setUserState(value: PermanentUserDetailTcUiModel) {
        userState.value = value
    }

    /**
     * The draft is a separate state object that changes only through setEditState;
     * ShowOverviewAction rebuilds it from userState.
     */
    private val editState: MutableState<PersonalUserEditTcState> = mutableStateOf(
        PersonalUserEditTcState(user = userModel ?: PermanentUserDetailTcUiModel()))
    fun getEditState(): PersonalUserEditTcState = editState.value
    fun setEditState(value: PersonalUserEditTcState) {
        editState.value = value
    }

    /**
     * Only non-null arguments replace draft fields, so updateUserState(systemAccess = x) leaves
     * userName and userEdited as they were. The name goes through withNameError first, and the
     * access through withPinCodeError.
     */
    fun updateUserState(userName: UserNameTcUiModel? = null, systemAccess: SystemAccessTcUiModel? = null) {
        val currentState = getEditState()
        setEditState(
            value = currentState.copy(
                user = currentState.user.copy(
                    userName = userName?.let(block = ::withNameError)
                        ?: currentState.user.userName,
                    systemAccess = systemAccess?.let(block = SystemAccessHelper::withPinCodeError)
                        ?.let { it.copy(pinCode = it.pinCode) } ?: currentState.user.systemAccess
                ),
                edited = currentState.edited.copy(
                    userEdited = userName?.let { userName.isEdited(getUserState()) } ?: currentState.edited.userEdited,
                    systemAccessEdited = systemAccess?.isEdited() ?: currentState.edited.systemAccessEdited
                )
            )
        )
    }

    /**
     * Writes userState directly and sets no edited flags. Unlike updateUserState, the name has
     * removeInitialsBlankSpace applied before withNameError.
     */
    fun applyUserNameUpdate(userName: UserNameTcUiModel? = null, systemAccess: SystemAccessTcUiModel? = null) {
        val currentState = getUserState()
        setUserState(
            value = currentState.copy(
                userName = userName?.removeInitialsBlankSpace()?.let(::withNameError) ?: currentState.userName,
                systemAccess = systemAccess?.let(block = SystemAccessHelper::withPinCodeError)
                    ?.let { it.copy(pinCode = it.pinCode) } ?: currentState.systemAccess
            )
        )
    }

    /**
     * Clears only requestError in both states; drafted values, edited flags and the current step
     * stay.
     */
    fun discardChanges() {
        setUserState(value = getUserState().copy(requestError = null))
        setEditState(value = getEditState().copy(user = getEditState().user.copy(requestError = null)))
    }

    /**
     * Writes the step into both states so that either one can be read for the current screen.
     */
    fun setPermanentUserState(value: StateTcUiModel) {
        setUserState(value = getUserState().copy(permanentUserState = value))
        setEditState(value = getEditState().copy(user = getEditState().user.copy(permanentUserState = value)))
    }

    fun setPermanentUserStateAndCode(value: StateTcUiModel, code: Int) {
        // The error code goes into the draft only. setPermanentUserState then re-reads the draft,
        // so the code survives the step change.
        setEditState(value = getEditState().copy(user = getEditState().user.copy(requestError = code)))
        setPermanentUserState(value = value)
    }

    /**
     * Returns at once while the request runs in viewModelScope, which is cancelled when the
     * ViewModel is cleared. pinCode is sent as panelCode and smsCode as validationCode, and
     * userType is always PERMANENT.
     */
    fun saveData(
        password: String,
        smsCode: String,
        userName: String,
        pinCode: String,
        selectedIndex: Int,
        onDataSaveError: (ApiError) -> Unit,
        onDataSaveSuccess: (Unit) -> Unit,
    ) {
        viewModelScope.launch {
            viewModelScope.launch {
                val params = AddPanelUserTcUseCase.Params(
                    name = userName,
                    password = password,
                    validationCode = smsCode,
                    index = selectedIndex,
                    panelCode = pinCode,
                    userType = PanelUserType.PERMANENT,
                )
                when (val result = interactor(params = params)) {
                    is Result.Success -> onDataSaveSuccess(result.value)
                    is Result.Failure -> onDataSaveError(result.error)
                }
            }
        }
    }

    /**
     * Saves the draft of an edit step with the password and SMS code (as the decompiled
     * ViewActionHandler 1 / FragmentEventHandler 1): Loading first; failure tracks [failure] and
     * returns to the step with the mapped message; success tracks [success], goes to Overview with
     * the recomputed warning and commits the draft.
     */
    private fun submitEdit(password: String, smsCode: String, success: TrackingEvent, failure: TrackingEvent) {
        // Values are read from the draft before any state change. The current step is kept so that
        // a failure returns the user to the step they submitted from, not to Loading.
        val user = getEditState().user
        val step = user.permanentUserState
        setPermanentUserState(StateTcUiModel.EditUserState.Loading)
        saveData(password, smsCode, user.userName.name, user.systemAccess.pinCode, user.index, { error ->
            trackingUtil.onError(failure)
            // On failure, the string id from ErrorStringMapper becomes the draft's requestError,
            // and the saved step is written back into both states.
            setPermanentUserStateAndCode(step, ErrorStringMapper.apiErrorMessageId(error))
        }) {
            trackingUtil.onError(success)
            // The step is set first, then the warning is recomputed on the draft. Finally the
            // whole draft, step and warning included, becomes the committed userState.
            setPermanentUserState(StateTcUiModel.EditUserState.Overview)
            setEditState(getEditState().copy(user = getEditState().user.copy(warningMsg = getEditState().user.getWarning())))
            setUserState(getEditState().user)
        }
    }

    /**
     * Name and system-access edits share submitEdit and differ only in the tracked success and
     * failure events.
     */
    fun submitUserNameEdit(password: String, smsCode: String) =
        submitEdit(password, smsCode, PermanentUserState.EditingState.NameSuccess, PermanentUserState.EditingState.NameFailure)

    fun submitSystemAccessEdit(password: String, smsCode: String) =
        submitEdit(password, smsCode, PermanentUserState.EditingState.PinCodeSuccess, PermanentUserState.EditingState.PinCodeFailure)

    /**
     * Adds the user of the add flow: Save is tracked, then Loading; success tracks Success and
     * ends in Done, failure tracks Failure and returns to the pin step with the mapped message
     * (as the decompiled MultiCaseLambda 4).
     */
    fun createUser(password: String, smsCode: String) {
        trackingUtil.onError(PermanentUserState.AddingState.Save)
        // The add flow reads the committed userState, not the draft, for the request values.
        val user = getUserState()
        setPermanentUserState(StateTcUiModel.AddUserState.Loading)
        saveData(password, smsCode, user.userName.name, user.systemAccess.pinCode, user.index, { error ->
            trackingUtil.onError(PermanentUserState.AddingState.Failure)
            // Failure sends the user back to the SystemAccess step with the mapped message id in
            // requestError, writing userState only.
            setUserState(getUserState().copy(permanentUserState = StateTcUiModel.AddUserState.SystemAccess, requestError = ErrorStringMapper.apiErrorMessageId(error)))
        }) {
            trackingUtil.onError(PermanentUserState.AddingState.Success)
            // Success sets Done in both states.
            setPermanentUserState(StateTcUiModel.AddUserState.Done)
        }
    }

    /** Moves the add flow to [step] (UserName or SystemAccess), reporting the step first (as AdvanceAddUserStateAction). */
    fun showAddStep(step: StateTcUiModel.AddUserState) {
        // Every step other than UserName is reported as PinCode, so a call with Loading or Done
        // also reports PinCode.
        trackingUtil.onError(if (step == StateTcUiModel.AddUserState.UserName) PermanentUserState.AddingState.Name else PermanentUserState.AddingState.PinCode)
        // Only userState gets the step; the draft's step is not touched.
        setUserState(getUserState().copy(permanentUserState = step))
    }
}
