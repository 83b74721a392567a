/*
 * Asks the view model's default panel use case to load the chosen panel and publishes the outcome
 * to the result LiveData, with the loading flag raised meanwhile.
 */
package app.panels

import com.selvozo.models.error.ApiError
import result.Result

suspend fun setDefaultPanelSuspend(viewModel: PanelSelectionViewModel, selectedPanelId: String?) {
    viewModel._loadingState.value = true

    // A missing id fails at once with an empty message error and clears the loading flag before
    // returning.
    if(selectedPanelId == null) {
        viewModel._resultState.value = Result.Failure(ApiError.MessageId(null, ""))
        viewModel._loadingState.value = false
        return
    }

    val loadPanelResult = viewModel.defaultPanelUseCase.loadPanel(selectedPanelId)
    // On success the loaded value is replaced by Unit; a failure passes through unchanged.
    val result: Result<ApiError, Unit> = when (loadPanelResult) {
        is Result.Success -> {
            Result.Success(Unit)
        }
        is Result.Failure -> {
            loadPanelResult
        }
    }

    viewModel._resultState.value = result
    viewModel._loadingState.value = false
}
