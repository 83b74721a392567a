/*
 * Copies the alarm status from a successful result into the view model; for every result, failures
 * included, it clears the loading flag.
 */
package app.home

import result.Result
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.error.ApiError

class PanelStatusRepositoryCollector(
    private val viewModel: HomeViewModel
) {
    suspend fun onResult(result: Result<ApiError, PanelStatusModel>) {
        if (result is Result.Success) {
            viewModel.alarmStatus.value = result.value.alarmStatus
        }
        viewModel.loadingFlow.value = false
    }
}
