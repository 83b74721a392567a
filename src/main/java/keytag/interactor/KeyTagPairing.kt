/*
 * Starts key tag pairing on the session's current panel by putting the person, colour and SMS code
 * into a request body and calling the repository on the injected dispatcher.
 */
package keytag.interactor

import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.data.keytags.dto.StartPairingBodyDto
import keytags.KeyTagsRepositoryImpl
import kotlinx.coroutines.withContext
import result.Result
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The properties are public, so continuation classes can reuse the same api and session.
 */
class KeyTagPairing(
    val api: KeyTagsRepositoryImpl,
    val session: PmsRepositoryHolder,
    val dispatcher: CoroutineDispatcher,
) {
    /** Asks the panel to pair a key tag of the given colour to the person; runs on [dispatcher]. */
    suspend fun startPairing(params: StartPairingParams): Result<Any, Unit> = withContext(dispatcher) {
        api.startPairing(
            session.pmsRepository.getPanelId(),
            StartPairingBodyDto(params.personId, params.keyTagColor.orEmpty(), params.smsCode),
        )
    }

    data class StartPairingParams(
        val personId: String,
        val keyTagColor: String?,
        val smsCode: String
    ) {
        /**
         * Lists the same three fields, but under the name Params.
         */
        override fun toString(): String =
            "Params(personId=$personId, keyTagColor=$keyTagColor, smsCode=$smsCode)"
    }
}
