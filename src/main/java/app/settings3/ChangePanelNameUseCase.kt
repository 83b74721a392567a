/*
 * Bundles the panel lookup and settings repository that the panel-rename invoke extension reads.
 */
package app.settings3

import app.panel.usecase.PmsGetPanelUseCase
import settings.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher

class ChangePanelNameUseCase(
    val panelRepository: PmsGetPanelUseCase,
    val api: SettingsRepository,
    private val dispatcher: CoroutineDispatcher,
)
