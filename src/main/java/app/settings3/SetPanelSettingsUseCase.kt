/*
 * Saves the pin code and enabled flag for the current panel through the SettingsRepository itself
 * rather than its api. After a successful save it forces a panel refresh. It returns the save
 * result either way.
 */
package app.settings3

import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsRepositoryHolder
import kotlinx.coroutines.withContext
import settings.SettingsRepository

class SetPanelSettingsUseCase(
    private val session: PmsRepositoryHolder,
    private val panelRepository: PmsGetPanelUseCase,
    private val api: SettingsRepository,
    private val dispatcher: CoroutineDispatcher
) {

    class Params(val pinCode: String, val enabled: Boolean)

    suspend operator fun invoke(params: Params) =
        withContext(dispatcher) {
            /**
             * This value is the panel id, even though it is named login. It is passed as the first
             * argument below.
             */
            val login = session.pmsRepository.getPanelId()
            val result = api.setPanelSettings(login, params.pinCode, params.enabled)

            // Reload the panel so it reflects the saved settings
            if (result is Result.Success) {
                panelRepository.fetchPanel(forceRefresh = true)
            }

            return@withContext result
        }

}
