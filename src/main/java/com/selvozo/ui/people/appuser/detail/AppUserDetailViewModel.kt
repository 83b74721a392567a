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

/**
 * Holds the add/edit state for one app user. The starting model comes through the assisted Factory
 * rather than from injection.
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
     * A null argument keeps the current value, so callers can change one field at a time. Null
     * cannot clear a field here.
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

    /**
     * Clears only errorMessage and keeps every other field.
     */
    fun reset() {
        setState(getState().copy(requestError = null))
    }

    fun getState() = state.value

    /**
     * Steps back through the add flow, from AppAccess to PermissionLevel to UserName. UserName and
     * all edit states stay as they are.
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
     * Steps forward from UserName to PermissionLevel to AppAccess. AppAccess is the last step, so
     * it stays put, as do edit states.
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

    fun setState(newState: AppUserDetailTcUiModel) {
        state.value = newState
    }

}
