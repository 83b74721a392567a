/*
 * Renames a permanent user by sending the first and last name through the user use case on its
 * dispatcher, then branching on the Result. On success it updates the shown user details and
 * returns to the overview state. On failure it leaves the state unchanged and stores a mapped
 * error message id on the edit state's user for the name field.
 */
package app.callbacks2

import app.media.ErrorStringMapper
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import kotlinx.coroutines.withContext
import result.Result
import app.people.permanent.EditPermanentUserNameInvokeContinuation

/**
 * edits permanent users name
 */
suspend fun PermanentUserDetailViewModel.editNameCoroutine(
    userId: String,
    name: PermanentUserDetailUiModel,
) {
    withContext(
        userUseCase.dispatcher,
        EditPermanentUserNameInvokeContinuation(userUseCase, userId, name.userName.firstName, name.userName.lastName)
    ).let { result ->
        when(result) {
            is Result.Success -> {
                trackingUtil.onError(PermanentUserState.EditingState.EditingNameSuccess)
                updateUserDetails(name.userName)
                updateState(StateUiModel.EditUserState.Overview)
            }
            is Result.Failure -> {
                val error = result.value
                trackingUtil.onError(PermanentUserState.EditingState.EditingNameFailure)
                // Only nameApiErrorMessageId changes here; the nested copies keep every other edit
                // state and user field.
                setEditState(
                    editState.copy(
                        user =
                            editState.user.copy(nameApiErrorMessageId = ErrorStringMapper.apiErrorMessageId(error))))
            }
        }
    }
}
