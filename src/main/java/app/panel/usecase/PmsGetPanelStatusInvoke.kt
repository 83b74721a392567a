/*
 * Fetches the panel status through the use case's repository, optionally forcing a refresh. It
 * reports the raw result to the widget event listener, then maps a success with PanelMapper and
 * passes failures through.
 */
package app.panel.usecase

import app.panel.mapping.PanelMapper
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.error.ApiError
import result.Result

class PmsGetPanelStatusInvoke(
    private val useCase: PmsSyncUseCase,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(): Result<ApiError, PanelStatusModel> {
        val result = useCase.pmsRepository.setArmedState(forceRefresh)
        // Every fetched result is handed to the use case's cache before mapping
        useCase.widgetEventListener.onPanelStatus(result)
        return when (result) {
            is Result.Success -> Result.Success(PanelMapper.toPanelStatusModel(result.value))
            is Result.Failure -> result
        }
    }
}
