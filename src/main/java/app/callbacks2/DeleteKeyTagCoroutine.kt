/*
 * Removes a user's key tag: it shows a loading state, runs the delete on the key tag interactor's
 * dispatcher, then on success clears the key tag from the user and edit state, or on failure shows
 * a save error mapped from the API error.
 */
package app.callbacks2

import app.media.ErrorStringMapper
import com.selvozo.trackingutils.KeytagEvent
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import keytag.interactor.DeleteKeyTagInvokeContinuation
import kotlinx.coroutines.withContext
import result.Result

/**
 * Deletes the user's key tag and updates the user and edit state with the outcome.
 */
suspend fun PermanentUserDetailViewModel.deleteKeyTagCoroutine(
    tagName: String,
    systemId: String,
) {
    updateState(StateUiModel.EditUserState.Loading)
    withContext(
        keyTagInteractor.dispatcher,
        DeleteKeyTagInvokeContinuation(keyTagInteractor, tagName, systemId)
    ).let { result ->
        when(result) {
            is Result.Success -> {
                trackingUtil.onError(KeytagEvent.RemoveSuccess)
                setUserState(userState.copy(keyTag = null))
                // Reads userState after setUserState, so the edit state copies the user whose key
                // tag was just cleared.
                setEditState(editState.copy(user = userState))
                updateState(StateUiModel.EditUserState.Success.KeyTag.Delete)
            }
            is Result.Failure -> {
                val error = result.value
                trackingUtil.onError(KeytagEvent.RemoveFailure)
                showSaveError(StateUiModel.EditUserState.Overview, ErrorStringMapper.apiErrorMessageId(error))
            }
        }
    }
}
