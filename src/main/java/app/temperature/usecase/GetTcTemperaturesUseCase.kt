package app.temperature.usecase

import app.panel.usecase.PmsRepositoryHolder
import client.PanelClient
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider

/**
 * Holds dependencies only; GetTcTemperaturesInvokeState does the work.
 */
class GetTcTemperaturesUseCase(
    val panelClient: PanelClient,
    val settingsStore: PmsRepositoryHolder,
    val logger: DispatcherProvider
)
