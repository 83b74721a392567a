/*
 * Sends the ArcDalsaTro consent choice for the current panel. invoke switches to the injected
 * dispatcher, builds a SetArcDalsaTroDto from the session's panel id and the caller's Params, and
 * returns whatever the repository's api returns.
 */
package app.settings3

import kotlinx.coroutines.CoroutineDispatcher
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.data.dto.settings.SetArcDalsaTroDto
import kotlinx.coroutines.withContext
import settings.SettingsRepository

class ArcDalsaTroUseCase(
    private val session: PmsRepositoryHolder,
    private val api: SettingsRepository,
    private val dispatcher: CoroutineDispatcher
) {
    class Params(val enabled: Boolean, val smsCode: String)

    suspend operator fun invoke(params: Params) = withContext(dispatcher) {
        val dto = SetArcDalsaTroDto(
            panelId = session.pmsRepository.getPanelId(),
            smsCode = params.smsCode,
            consent = params.enabled
        )
        api.api.setArcDalsaTro(dto)
    }
}
