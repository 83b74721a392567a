/*
 * Sends a remove request for one key tag under the session's current panel id, with the tag code
 * in the body, and returns the raw API result.
 */
package keytag.interactor

import com.selvozo.data.keytags.dto.RemoveKeyTagBodyDto
import removal.DeleteKeyTagUseCase

class DeleteKeyTagInvokeContinuation(
    private val useCase: DeleteKeyTagUseCase,
    private val keyTagId: String,
    private val tagCode: String,
) {
    suspend fun invoke(): Any? {
        return useCase.keyTagRepository.api.removeKeyTag(
            useCase.session.pmsRepository.getPanelId(),
            keyTagId,
            body = RemoveKeyTagBodyDto(tagCode)
        )
    }
}
