package app.panel.usecase

import app.panel.PanelCallbacks
import kotlinx.coroutines.withContext
import panel.repository.ArmingRepository
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider

class PmsSyncUseCase(private val pmsRepository: ArmingRepository, private val widgetEventListener: PanelCallbacks, private val ioDispatcher: DispatcherProvider) {

    /**
     * Always passes refresh = true, and the result goes back to the caller without being reported
     * to the widget listener.
     */
    // The panel's status: the repository's status fetch (setArmedState), which emits it to panelFlow's observers.
    internal suspend fun syncPanels() = withContext(ioDispatcher) { pmsRepository.setArmedState(true) }


    internal fun panelFlow(): PanelStatusMappingFlow {

        return PanelStatusMappingFlow(pmsRepository.getErrorEvents())
    }
}
