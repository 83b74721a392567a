/*
 * Fetches the panel status without forcing a refresh and reports whether its alarm status equals
 * the expected model. Failures pass through unchanged.
 */
package app.panel.usecase

import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.models.error.ApiError
import result.Result
import kotlinx.coroutines.withContext
import app.panel.check.PanelUseCases

internal class CheckPanelExpectedStateInvoke(
    useCases: PanelUseCases,
    private val expectedModel: PanelArmStatusModel
) {
    /**
     * Cast runs at construction and throws ClassCastException if the use case is not a
     * PmsSyncUseCase.
     */
    private val pmsGetPanelStatusUseCase = useCases.getPanelStatusUseCase as PmsSyncUseCase

    suspend operator fun invoke(): Result<ApiError, Boolean> {
        val panelStatus = withContext(pmsGetPanelStatusUseCase.ioDispatcher) {
            // Passing false requests a non-forced fetch. The call also hands the raw result to the
            // use case's widget event listener.
            PmsGetPanelStatusInvoke(pmsGetPanelStatusUseCase, false)()
        }
        return when (panelStatus) {
            is Result.Success -> Result.Success(panelStatus.value.alarmStatus == expectedModel)
            is Result.Failure -> panelStatus
        }
    }
}
