package app.humidity.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the snackbar in [scope] rather than in the scope it is invoked with.
 */
internal class ShowSnackbarAction(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * effectScope is not used. This returns as soon as the snackbar is launched, so the caller is
     * not suspended while it shows, and cancelling effectScope does not dismiss it.
     */
    override suspend fun invoke(effectScope: CoroutineScope) {
        scope.launch {
            snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short,
            )
        }
    }
}
