/*
 * Holds the panel and user sources, plus the dispatcher that the invoke extension runs its work
 * on.
 */
package app.panelusers

import app.panel.usecase.PmsGetPanelUseCase
import app.settings3.PanelUsersLegacyUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetPermanentUsersTcUseCase(
    val userService: PmsGetPanelUseCase,
    val panelRepository: PanelUsersLegacyUseCase,
    val dispatcher: CoroutineDispatcher
)
