package com.selvozo.ui.people.permanent.detail

import androidx.lifecycle.viewModelScope
import app.media.apiErrorMessageId
import app.people.PeopleRepository
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Result

/**
 * Saves the edited name of a user who has a person id (the name editor's save): first and last name,
 * with their initials, are sent on the people dispatcher; on success the shown user takes the name and
 * the sheet goes back to its overview, on failure the editor stays with the error. Source form of the
 * kept-out PermanentUserLaunchAction, EditNameCoroutine and EditPermanentUserNameInvokeContinuation.
 */
fun PermanentUserDetailViewModel.editName() {
    val user = getEditState().user
    val personId = user.personId ?: return
    viewModelScope.launch {
        val first = user.userName.firstName
        val last = user.userName.lastName
        val result = withContext(addUserRepository.dispatcher) {
            addUserRepository.accountApi.changeName(
                personId, PeopleRepository.EditPermanentUserName(first, last, first.first() + "" + last.first())
            )
        }
        when (result) {
            is Result.Success -> {
                trackingUtil.onError(PermanentUserState.EditingState.NameSuccess)
                updateUserDetails(user.userName)
                updateState(StateUiModel.EditUserState.Overview)
            }
            is Result.Failure -> {
                trackingUtil.onError(PermanentUserState.EditingState.NameFailure)
                setEditState(getEditState().copy(user = getEditState().user.copy(requestError = apiErrorMessageId(result.error))))
            }
        }
    }
}
