package app.panel.usecase

import app.panel.PanelCallbacks
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.withContext
import panel.repository.ArmingRepository
import result.Result
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider

/**
 * Provides the status of the selected panel, and reports every fetched status to [statusCache].
 */
class PmsGetPanelStatusUseCase(
    internal val pmsRepository: ArmingRepository,
    internal val statusCache: PanelCallbacks,
    internal val dispatcher: DispatcherProvider
) {

    suspend operator fun invoke(forceRefresh: Boolean = false): Result<ApiError, PanelStatusModel> =
        withContext(dispatcher) { PmsGetPanelStatusInvoke(this@PmsGetPanelStatusUseCase, forceRefresh)() }

    internal fun panelFlow(): PanelStatusMappingFlow = PanelStatusMappingFlow(pmsRepository.getErrorEvents())
}
