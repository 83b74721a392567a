package app.settings3

import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.data.dto.settings.SetArcDalsaTroDto
import kotlinx.coroutines.withContext
import settings.SettingsRepository

class ArcDalsaTroUseCase(
    private val session: PmsRepositoryHolder,
    private val api: SettingsRepository,
    private val dispatcher: DispatcherProvider
) {
    /**
     * smsCode is sent with the consent change whether enabling or disabling.
     */
    class Params(val enabled: Boolean, val smsCode: String)

    suspend operator fun invoke(params: Params) = withContext(dispatcher.android) {
        /**
         * pmsId is the current login, read at call time.
         */
        val dto = SetArcDalsaTroDto(
            pmsId = session.pmsRepository.login(),
            smsCode = params.smsCode,
            enabled = params.enabled
        )
        api.service.setArcDalsaTro(dto)
    }
}
