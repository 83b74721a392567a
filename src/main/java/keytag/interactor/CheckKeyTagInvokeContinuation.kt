/*
 * Checks a key tag's status every two seconds until the server reports a colour for it, or gives
 * up once the time limit has passed.
 */
package keytag.interactor

import app.keytag.KeyTagUseCaseDeps
import com.selvozo.domain.keytags.model.PairStatusModel
import kotlinx.coroutines.delay

class CheckKeyTagInvokeContinuation(
    private val keyTagUseCase: KeyTagUseCaseDeps,
    private val keyTagId: String,
) {
    // Polls the key tag status until it reports a color or the pairing timeout has passed.
    suspend fun invoke(): PairStatusModel {
        val startTime = System.currentTimeMillis()
        // 30 cycles of 2000 ms gives a 60000 ms limit, measured in wall-clock time from the first
        // call.
        val keyTagPairingTimeout = CYCLES_AMOUNT * DELAY_BETWEEN_CYCLES_MIL

        while (true) {
            // The limit is checked only before each request, so a slow request or delay can run
            // past 60000 ms before false is returned.
            if (System.currentTimeMillis() - startTime > keyTagPairingTimeout) {
                return PairStatusModel(false)
            }

            val personId = keyTagUseCase.session.pmsRepository.getPanelId()
            val result = keyTagUseCase.keyTagRepository.api.getKeyTagStatus(personId, keyTagId).value()

            // A null result and a result without a colour both count as not yet paired and lead to
            // another cycle.
            if (result?.keyTagColor != null) {
                return PairStatusModel(true)
            }

            delay(DELAY_BETWEEN_CYCLES_MIL)
        }
    }

    companion object {
        private const val CYCLES_AMOUNT = 30
        private const val DELAY_BETWEEN_CYCLES_MIL = 2000L
    }
}
