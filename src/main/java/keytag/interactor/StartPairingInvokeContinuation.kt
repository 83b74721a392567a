/*
 * Sends a start-pairing body like KeyTagPairing's, but through startPairing2 and without switching
 * dispatcher. The colour is passed on unchanged, null included, and the raw result is returned.
 */
package keytag.interactor

import com.selvozo.data.keytags.dto.StartPairingBodyDto

class StartPairingInvokeContinuation(
    private val pairingService: KeyTagPairing,
    private val params: KeyTagPairing.StartPairingParams,
) {
    suspend fun invoke(): Any? {
        return pairingService.api.startPairing2(
            pairingService.session.pmsRepository.getPanelId(),
            body = StartPairingBodyDto(
                personId = params.personId,
                keyTagColor = params.keyTagColor,
                smsCode = params.smsCode
            ))
    }
}
