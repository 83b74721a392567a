package app.temperature.usecase

import app.panel.usecase.PmsRepositoryHolder
import panel.PanelClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds dependencies only; GetTcTemperaturesInvokeState does the work.
 */
class GetTcTemperaturesUseCase(
    val panelClient: PanelClient,
    val settingsStore: PmsRepositoryHolder,
    val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke() = GetTcTemperaturesInvokeState(this)()
}

/** The name ProductLists and the view component use for this use case. */
typealias TemperatureUseCaseDeps = GetTcTemperaturesUseCase
