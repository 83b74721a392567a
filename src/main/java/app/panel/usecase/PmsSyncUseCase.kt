package app.panel.usecase

import app.panel.PanelCallbacks
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.error.ApiError
import result.Result
import kotlinx.coroutines.withContext
import panel.repository.ArmingRepository
import kotlinx.coroutines.CoroutineDispatcher

class PmsSyncUseCase(internal val pmsRepository: ArmingRepository, internal val widgetEventListener: PanelCallbacks, internal val ioDispatcher: CoroutineDispatcher) {

    /**
     * Always passes refresh = true, and the result goes back to the caller without being reported
     * to the widget listener.
     */
    // The panel's status: the repository's status fetch (setArmedState), which emits it to panelFlow's observers.
    internal suspend fun syncPanels() = withContext(ioDispatcher) { pmsRepository.setArmedState(true) }


    internal fun panelFlow(): PanelStatusMappingFlow {

        return PanelStatusMappingFlow(pmsRepository.getErrorEvents())
    }

    // The selected panel's status, reported to the widget listener before it is mapped (PmsGetPanelStatusInvoke).
    suspend operator fun invoke(forceRefresh: Boolean = false): Result<ApiError, PanelStatusModel> =
        withContext(ioDispatcher) { PmsGetPanelStatusInvoke(this@PmsSyncUseCase, forceRefresh)() }
}
