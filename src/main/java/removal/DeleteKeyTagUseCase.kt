package removal

import app.panel.usecase.PmsRepositoryHolder
import keytags.KeyTagsRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Removes a user's key tag at the session's panel (written from its callers, the kept-out DeleteKeyTagCoroutine.kt and
 * keytag/interactor/DeleteKeyTagInvokeContinuation.kt): the key tag API, the session and the dispatcher the removal
 * runs on, as KeyTagPairing holds them for the pairing.
 */
class DeleteKeyTagUseCase(
    val keyTagRepository: KeyTagsRepositoryImpl,
    val session: PmsRepositoryHolder,
    val dispatcher: CoroutineDispatcher,
)
