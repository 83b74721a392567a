/*
 * Runs one history load for the view model. It raises the loading flag, fetches logs on the use
 * cases' dispatcher and publishes either the event list or the error. It then lowers the loading
 * flag.
 */
package tc.history

import app.history.domain.GetHistoryLogsContinuation
import result.Result
import com.selvozo.domain.history.model.HistoryEventModel
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.withContext

class HistoryUpdateContinuation(
    private val viewModel: HistoryViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loadingMutable.value = true
        val useCase = viewModel.repository
        // Only the fetch runs on the dispatcher. The LiveData writes happen back in the calling
        // context, and setting value requires that to be the main thread.
        when (val result: Result<ApiError, List<HistoryEventModel>> =
            withContext(useCase.dispatcher) { GetHistoryLogsContinuation(useCase).invoke() }) {
            is Result.Success -> viewModel.historyMutable.value = result.value
            is Result.Failure -> viewModel.errorMutable.value = result.error
        }
        // Cleared after success and failure alike.
        viewModel.loadingMutable.value = false
    }
}
