package app.panelusers

import app.panel.usecase.PmsGetPanelUseCase
import app.settings3.PanelUsersLegacyUseCase
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider

/**
 * Holds the dependencies; the invoke extension runs on this dispatcher.
 */
class GetPermanentUsersTcUseCase(
    val userService: PmsGetPanelUseCase,
    val panelRepository: PanelUsersLegacyUseCase,
    val dispatcher: DispatcherProvider
)
