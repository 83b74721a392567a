/*
 * Sends a smart plug's timer list for the current panel on the injected dispatcher. It returns the
 * api's result with no panel refresh.
 */
package app.settings3

import kotlinx.coroutines.CoroutineDispatcher
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.models.evdavo.SmartPlugTimerDto
import kotlinx.coroutines.withContext
import settings.SettingsRepository

class SetSmartPlugDetailsUseCase(
    private val session: PmsRepositoryHolder,
    private val api: SettingsRepository,
    private val dispatcher: CoroutineDispatcher
) {

    class Params(val plugId: String, val timers: List<SmartPlugTimerDto>)

    suspend operator fun invoke(params: Params) =
        withContext(dispatcher) {
            val login = session.pmsRepository.getPanelId()
            /**
             * The timers list is passed as given, and the plug is identified only by plugId.
             */
            val result = api.api.setSmartplugDetails(login, params.plugId, params.timers)

            return@withContext result
        }
}
