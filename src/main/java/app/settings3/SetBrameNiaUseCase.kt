/*
 * Switches the panel's brameNia flag on or off. It reads the panel, allowing a cached copy, then
 * sends a PanelSettingsDto carrying the flag, the panel's id and display name, and the stored pin
 * code. If the save succeeds, it forces a panel refresh.
 */
package app.settings3

import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import app.panel.usecase.PmsGetPanelUseCase
import kotlinx.coroutines.withContext
import settings.SettingsRepository

class SetBrameNiaUseCase(
    private val panelRepository: PmsGetPanelUseCase,
    private val api: SettingsRepository,
    private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(armed: Boolean) =
        withContext(dispatcher) {
            // If this lookup fails, its failed Result is returned at the end and no settings call
            // is made.
            val panelResult = panelRepository.fetchPanel(forceRefresh = false)
            if (panelResult is Result.Success) {
                val panel = panelResult.value

                val dto = com.selvozo.data.dto.settings.PanelSettingsDto(
                    panelId = panel.id,
                    smsCode = api.login.pinCode.orEmpty(),
                    displayName = panel.displayName.orEmpty(),
                    brameNia = armed
                )
                val result = api.api.setPanelSettings(dto)

                if (result is Result.Success) {
                    // The refreshed panel is discarded, and the caller gets the settings call's
                    // result, not this one.
                    panelRepository.fetchPanel(forceRefresh = true)
                }

                return@withContext result
            }

            return@withContext panelResult
        }
}
