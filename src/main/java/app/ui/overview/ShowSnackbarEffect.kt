/*
 * Shows a short snackbar for a non-null message, and does nothing for null.
 */
package app.ui.overview

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ShowSnackbarEffect(
    message: String?,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
) {
    if (message != null)
        // showSnackbar suspends, so it has to run in a coroutine, and each call with a message
        // launches a new one.
        scope.launch {
            snackbarHostState.showSnackbar(message = message, duration = SnackbarDuration.Short)
        }
}
