package app.callbacks2

import app.keytag.KeyTagRepository
import app.media.ErrorStringMapper
import com.selvozo.data.keytags.dto.RemoveKeyTagBodyDto
import com.selvozo.trackingutils.KeytagEvent
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import kotlinx.coroutines.withContext
import result.Result

/**
 * Source form of the kept-out compiled-form DeleteKeyTagCoroutine.kt and of the continuation it runs
 * (keytag/interactor/DeleteKeyTagInvokeContinuation.kt): removes the user's key tag at the panel with the SMS code.
 * On success the user and the edit copy carry no tag and the sheet tells of the removal; on failure the tag stays and
 * the overview shows the error.
 */
suspend fun PermanentUserDetailViewModel.deleteKeyTagCoroutine(
    personId: String,
    smsCode: String,
) {
    updateState(StateUiModel.EditUserState.Loading)
    val interactor = keyTagInteractor
    val result = withContext(interactor.dispatcher) {
        // The repository's api is the Retrofit key tag service, as KeyTagsRepositoryImpl.startPairing casts it.
        (interactor.keyTagRepository.api as KeyTagRepository).removeKeyTag(
            interactor.session.pmsRepository.getPanelId(),
            personId,
            RemoveKeyTagBodyDto(smsCode),
        )
    }
    when (result) {
        is Result.Success -> {
            trackingUtil.onError(KeytagEvent.RemoveSuccess)
            setUserState(getUserState().copy(keyTag = null))
            setEditState(getEditState().copy(user = getUserState()))
            updateState(StateUiModel.EditUserState.Success.KeyTag.Delete)
        }
        is Result.Failure -> {
            trackingUtil.onError(KeytagEvent.RemoveFailure)
            showSaveError(StateUiModel.EditUserState.Overview, ErrorStringMapper.apiErrorMessageId(result.error))
        }
    }
}
