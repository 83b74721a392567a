/*
 * Shows a short error snackbar whenever the given UI state holds an error. It needs a coroutine
 * scope because showing a snackbar suspends.
 */
package magnets

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider
import com.selvozo.R

class MagnetsSnackbarEffect(
    val uiState: MagnetsUiState,
    val scope: CoroutineScope,
    val onErrorShown: () -> Unit,
    val snackbarHostState: SnackbarHostState,
    val resources: StringProvider,
) {
    /**
     * Each call with a non-null error starts a new coroutine, so repeated calls for the same error
     * queue repeated snackbars.
     */
    fun run() {
        if (uiState.error != null) {
            scope.launch {
                // Runs before showSnackbar, which suspends until the snackbar goes away, so the
                // error is reported as shown right away.
                onErrorShown()
                snackbarHostState.showSnackbar(
                    message = resources.getStringById(R.string.pin_code_content_05ac),
                    duration = SnackbarDuration.Short,
                )
            }
        }
    }
}
