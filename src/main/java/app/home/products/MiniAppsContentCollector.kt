/*
 * Shows each LiveAppError emitted by the view model's alleFenState as a snackbar message on the
 * given SnackbarHostState.
 */
package app.home.products

import androidx.compose.material3.SnackbarHostState
import app.allefen.AlleFenViewModel
import com.selvozo.crow.home.allefen.model.LiveAppError
import kotlinx.coroutines.flow.FlowCollector

class MiniAppsContentCollector(
    private val viewModel: AlleFenViewModel,
    private val snackbarState: SnackbarHostState
) {

    /**
     * Suspends while collecting, so call it from a coroutine whose cancellation should stop the
     * snackbars.
     */
    suspend operator fun invoke() {
        viewModel.alleFenState.collect(ErrorSnackbarCollector(snackbarState))
    }

    private class ErrorSnackbarCollector(private val snackbarState: SnackbarHostState) :
        FlowCollector<LiveAppError> {
        /**
         * showSnackbar suspends until the snackbar is dismissed, so later errors wait their turn.
         */
        override suspend fun emit(value: LiveAppError) {
            snackbarState.showSnackbar(value.message)
        }
    }
}
