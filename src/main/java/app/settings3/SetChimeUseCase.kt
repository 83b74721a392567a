/*
 * Turns a chime on or off for the current panel on the injected dispatcher. The chime's serial
 * comes from Params.chimeId, and the result of the repository's setChime call is returned
 * unchanged.
 */
package app.settings3

import kotlinx.coroutines.CoroutineDispatcher
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.models.SetChimeDto
import kotlinx.coroutines.withContext
import settings.SettingsRepository

class SetChimeUseCase(
    private val session: PmsRepositoryHolder,
    private val api: SettingsRepository,
    private val dispatcher: CoroutineDispatcher,
) {

    class Params(
        val chimeId: String,
        val chimeName: String?,
    )

    suspend operator fun invoke(params: Params) =
        withContext(dispatcher) {
            val dto = SetChimeDto(
                panelId = session.pmsRepository.getPanelId(),
                serial = params.chimeId,
                enabled = params.chimeName != null,
                sound = params.chimeName,
            )
            return@withContext api.api.setChime(dto)
        }
}
