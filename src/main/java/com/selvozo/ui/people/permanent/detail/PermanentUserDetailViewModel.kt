package com.selvozo.ui.people.permanent.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.people.model.PersonToEdit
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.common.model.removeInitialsBlankSpace
import com.selvozo.ui.people.permanent.detail.model.AppAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.PermissionLevelUiModel
import com.selvozo.ui.people.permanent.detail.model.PersonalUserEditState
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel.AddUserState.AppAccess
import com.selvozo.ui.people.permanent.detail.model.StateUiModel.AddUserState.PermissionLevel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel.AddUserState.SystemAccess
import com.selvozo.ui.people.permanent.detail.model.StateUiModel.AddUserState.UserName
import com.selvozo.ui.people.permanent.detail.model.StateUiModel.EditUserState
import com.selvozo.ui.people.permanent.detail.model.SystemAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.UserPermissions
import com.selvozo.ui.people.permanent.detail.model.fullPhoneNumber
import com.selvozo.ui.people.permanent.detail.model.getWarning
import com.selvozo.ui.people.permanent.detail.model.hasAppAccess
import com.selvozo.ui.people.permanent.detail.model.hasSystemAccess
import com.selvozo.ui.people.permanent.detail.model.isAdministrator
import com.selvozo.ui.people.permanent.detail.model.isChild
import com.selvozo.ui.people.permanent.detail.model.isEdited
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.media.apiErrorMessageId
import com.selvozo.models.error.ApiError
import people.interactor.PeopleDependencies
import kotlinx.coroutines.launch
import result.Result
import app.panel.usecase.PmsGetPanelListUseCase
import app.people.permanent.AddPermanentUserUseCase
import app.people.permanent.DeletePermanentUserUseCase
import app.people.permanent.EditPermanentUserUseCase
import sanitizer.sanitize
import app.domain.core.LogoutUseCase
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.tracking.TrackingListener
import trackingmapper.toAddingState
import trackingmapper.toEditingState
import app.humidity.UploadResultCallback
import com.selvozo.ui.people.permanent.common.model.validateUserName

/**
 * Holds two copies of the user. userState is the saved data used by the overview and the add
 * steps. editState is a working copy that edits change until a save succeeds.
 */
class PermanentUserDetailViewModel @AssistedInject constructor(
    @Assisted model: PermanentUserDetailUiModel,
    private val userUseCase: PmsGetPanelListUseCase,
    val personRepository: AddPermanentUserUseCase,
    private val editRepository: EditPermanentUserUseCase,
    val pinRepository: DeletePermanentUserUseCase,
    val addUserRepository: PeopleDependencies,
    private val validator: UploadResultCallback,
    val resourceProvider: LogoutUseCase,
    val trackingUtil: TrackingListener,
    val keyTagInteractor: removal.DeleteKeyTagUseCase,
) : ViewModel() {

    /**
     * Seeded from the injected model. The add-user flow only ever changes this holder.
     */
    private val userState: MutableState<PermanentUserDetailUiModel> =
        mutableStateOf(model)
    /**
     * The edit copy starts from the same model, so cancelEdit can rebuild it from userState at any
     * point.
     */
    private val editState: MutableState<PersonalUserEditState> =
        mutableStateOf(PersonalUserEditState(model))


    fun getEditState() = editState.value

    fun setEditState(state: PersonalUserEditState) {
        editState.value = state
    }

    fun getUserState() = userState.value

    fun setUserState(userDetail: PermanentUserDetailUiModel) {
        userState.value = userDetail
    }


    /**
     * Drops every pending edit by rebuilding the edit copy from the saved user, then puts both
     * holders back on Overview.
     */
    fun cancelEdit() {
        setEditState(PersonalUserEditState(getUserState()))
        updateState(EditUserState.Overview)
    }

    /**
     * Writes the view state into both holders so the saved user and the edit copy agree on which
     * screen is shown.
     */
    fun updateState(state: StateUiModel) {
        setUserState(getUserState().copy(permanentUserState = state))
        setEditState(getEditState().copy(user = getEditState().user.copy(permanentUserState = state)))
    }

    /**
     * Clears only the error message in both holders. Field edits and edited flags are kept.
     */
    fun discardEdits() {
        setUserState(getUserState().copy(requestError = null))
        setEditState(getEditState().copy(user = getEditState().user.copy(requestError = null)))
    }

    /**
     * Takes the user to the previous step for adding a permanent user.
     */
    fun goToPreviousAddStep() {
        // The step order is UserName, SystemAccess, PermissionLevel, AppAccess. Any other state,
        // including the first step, is kept as is.
        val newState = when (getUserState().permanentUserState) {
            SystemAccess -> UserName
            PermissionLevel -> SystemAccess
            AppAccess -> PermissionLevel
            else -> getUserState().permanentUserState
        }

        // Only add-flow states produce a tracking event. Any other state sends nothing.
        val trackingState = (newState as? StateUiModel.AddUserState)
            ?.toAddingState()

        if (trackingState != null) {
            trackingUtil.onError(trackingState)
        }
        // Only userState moves. The view state of the edit copy is left unchanged.
        setUserState(getUserState().copy(permanentUserState = newState))
    }

    /**
     * Takes the user to the next step for adding a permanent user.
     */
    fun goToNextAddStep() {
        // Past AppAccess, or from a state outside the add flow, the current state is kept.
        val newState = when (getUserState().permanentUserState) {
            UserName -> SystemAccess
            SystemAccess -> PermissionLevel
            PermissionLevel -> AppAccess
            else -> getUserState().permanentUserState
        }
        val trackingState = (newState as? StateUiModel.AddUserState)
            ?.toAddingState()

        if (trackingState != null) {
            trackingUtil.onError(trackingState)
        }
        setUserState(getUserState().copy(permanentUserState = newState))
    }

    /**
     * Changes the permanent user after the user edits.
     *
     * @param userName the new username, or null if no change.
     * @param systemAccess the new system access settings, or null if no change.
     * @param permissionLevel the new permission level, or null if no change.
     * @param appAccess the new app access settings, or null if no change.
     */
    fun updateUserFields(
        userName: UserNameUiModel? = null,
        systemAccess: SystemAccessUiModel? = null,
        permissionLevel: PermissionLevelUiModel? = null,
        appAccess: AppAccessUiModel? = null,
    ) {
        // Read once. This local name hides the holder property for the rest of the method.
        val editState = getEditState()
        val user = editState.user

        // A null argument keeps the current value of that field.
        val updatedUserName = userName?.validateUserName() ?: user.userName
        // The PIN is cleared when system access is off, so an edit without system access carries
        // no PIN.
        val updatedSystemAccess = systemAccess?.sanitize()
            ?.run { copy(pinCode = if (hasSystemAccess) pinCode else null) }
            ?: user.systemAccess

        // Switching system access off for an administrator drops them to regular access. A
        // permission level passed in the same call takes priority.
        val updatedPermissionLevel = when {
            permissionLevel != null -> permissionLevel
            systemAccess != null &&
                    !systemAccess.hasSystemAccess &&
                    user.isAdministrator() -> PermissionLevelUiModel(
                UserPermissions.REGULAR_ACCESS
            )
            else -> user.permissionLevel
        }

        val updatedAppAccess = appAccess ?: user.appAccess

        // Each edited flag is recomputed only for a field passed in, compared with the saved
        // userState. The other flags keep their earlier value.
        val updatedEditState = editState.copy(
            user = user.copy(
                userName = updatedUserName,
                systemAccess = updatedSystemAccess,
                permissionLevel = updatedPermissionLevel,
                appAccess = updatedAppAccess
            ),
            edited = editState.edited.copy(
                userEdited = if (userName != null)
                    userName.isEdited(getUserState())
                else
                    editState.edited.userEdited,

                systemAccessEdited = if (systemAccess != null)
                    systemAccess.isEdited(getUserState())
                else
                    editState.edited.systemAccessEdited,

                permissionLevelEdited = if (permissionLevel != null)
                    permissionLevel.isEdited(getUserState())
                else
                    editState.edited.permissionLevelEdited,

                appAccessEdited = if (appAccess != null)
                    appAccess.isEdited(getUserState())
                else
                    editState.edited.appAccessEdited
            )
        )

        // Nothing is sent from here. Changes stay local until saveEditedData.
        setEditState(updatedEditState)
    }

    /**
     * Changes the permanent user after the user adds one.
     *
     * @param userName the new username, or null if no change.
     * @param systemAccess the new system access settings, or null if no change.
     * @param permissionLevel the new permission level, or null if no change.
     * @param appAccess the new app access settings, or null if no change.
     */
    fun updateUserDetails(
        userName: UserNameUiModel? = null,
        systemAccess: SystemAccessUiModel? = null,
        permissionLevel: PermissionLevelUiModel? = null,
        appAccess: AppAccessUiModel? = null,
    ) {
        // The add flow writes straight to userState and never touches editState.
        val userState = getUserState()

        // Blank space in the initials is removed before validation. updateUserFields does not do
        // this step.
        val updatedUserName = userName
            ?.removeInitialsBlankSpace()
            ?.validateUserName()
            ?: userState.userName
        val updatedSystemAccess = systemAccess?.sanitize()
            ?.run { copy(pinCode = if (hasSystemAccess) pinCode else null) }
            ?: userState.systemAccess

        // Unlike the edit path, switching system access off leaves the permission level as it is.
        val updatePermissionAccess = permissionLevel ?: userState.permissionLevel
        val updateAppAccess = appAccess ?: userState.appAccess
        val updatedUserState = userState.copy(
            userName = updatedUserName,
            systemAccess = updatedSystemAccess,
            permissionLevel = updatePermissionAccess,
            appAccess = updateAppAccess
        )
        setUserState(updatedUserState)
    }

    fun saveEditedData(smsCode: String) {
        viewModelScope.launch {
            // Captured before Loading replaces it, so a failed save can return to the screen the
            // user came from.
            val currentStateModel = getEditState().user.permanentUserState
            updateState(EditUserState.Loading)

            val user = getEditState().user

            // A user without a personId produces no request.
            val person = user.personId
                ?.let {
                    PersonToEdit(
                        personId = it,
                        isChild = user.isChild(),
                        hasSystemAccess = user.hasSystemAccess(),
                        panelPinCode = user.systemAccess.pinCode,
                        isAdminUser = user.isAdministrator(),
                        hasAppAccess = user.hasAppAccess(),
                        phoneToInvite = user.fullPhoneNumber(),
                    )
                }

            person?.run {
                when (val result = editRepository.editPermanentUser(smsCode, this)) {
                    is Result.Success -> {
                        (currentStateModel as? StateUiModel.EditUserState)
                            ?.toEditingState(true)
                            ?.run(trackingUtil::onError)
                        // On success, the edited data becomes the saved data.
                        returnToOverview()
                    }
                    is Result.Failure -> {
                        (currentStateModel as? StateUiModel.EditUserState)
                            ?.toEditingState(false)
                            ?.run(trackingUtil::onError)
                        // On failure, the edits are kept and the error is shown on the screen
                        // where the save started.
                        showSaveError(currentStateModel, apiErrorMessageId(result.error))
                    }
                }
            }
        }
    }

    /**
     * Deletes the user, the SMS code confirming it. Deleting yourself logs out; a failure returns
     * to Overview with the error. A user without a personId stays on Loading and sends nothing.
     */
    fun removePermanentUser(smsCode: String) {
        viewModelScope.launch {
            updateState(EditUserState.Loading)
            val personId = getUserState().personId ?: return@launch
            when (val result = pinRepository(DeletePermanentUserUseCase.Params(personId, smsCode))) {
                is Result.Success ->
                    if (getUserState().viewingSelf) resourceProvider() else updateState(EditUserState.Success.DeleteUser)
                is Result.Failure -> showSaveError(EditUserState.Overview, apiErrorMessageId(result.error as ApiError))
            }
        }
    }

    /**
     * Sets `errorMessageId` resource ID on user and `view state` to given state.
     */
    fun showSaveError(state: StateUiModel, errorMessageId: Int) {
        setEditState(getEditState().copy(user = getEditState().user.copy(requestError = errorMessageId)))
        updateState(state)
    }

    /**
     * Toggles the view state back to `Overview`, refreshes the warning of the
     * edited data and copies the edited data to the current data.
     */
    fun returnToOverview() {
        // The state is set first so that the user copied below already carries Overview.
        updateState(EditUserState.Overview)
        // The warning is recomputed from the edit copy that was just saved.
        setEditState(getEditState().run {
            copy(
                user = user.copy(
                    warningMsg = editState.value.user.getWarning()
                )
            )
        })
        // Edits become the saved user, and later cancelEdit calls rebuild from these values.
        setUserState(getEditState().user)
    }

    /**
     * A key tag picked on the key tag list, which pairs it with the SMS code given before: the user
     * carries it from now on and the overview shows the added tag. An unknown colour is ignored.
     */
    fun onKeyTagSelected(keyTag: String) {
        val color = com.selvozo.domain.keytags.model.KeyTagColor.entries.firstOrNull { it.name == keyTag } ?: return
        setUserState(getUserState().copy(keyTag = color))
        setEditState(PersonalUserEditState(getUserState()))
        updateState(EditUserState.Success.KeyTag.Add)
    }

    /**
     * The system access editor's save with the SMS code (the source form of the kept-out VerifyPinFunction, the
     * reference to it that EventLambda kind 1 hands the SMS code sheet). A new PIN of the panel's code length, for a
     * user who already had system access, is changed on its own (editPin, through SaveSmsAccessAction, the source form
     * of UpdatePinCodeTask); anything else saves the edited data. A user without a personId sends nothing.
     */
    fun saveSystemAccess(smsCode: String) {
        val systemAccess = getEditState().user.systemAccess
        val pinCode = systemAccess.pinCode
        if (systemAccess.hasSystemAccess && pinCode != null && pinCode.length == systemAccess.codeLength && getUserState().hasSystemAccess()) {
            val personId = getEditState().user.personId ?: return
            val previousState = getEditState().user.permanentUserState
            updateState(EditUserState.Loading)
            viewModelScope.launch {
                app.callbacks2.SaveSmsAccessAction(this@PermanentUserDetailViewModel, personId, smsCode, pinCode, previousState).saveSmsAccess()
            }
        } else {
            saveEditedData(smsCode)
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(model: PermanentUserDetailUiModel): PermanentUserDetailViewModel
    }
}
