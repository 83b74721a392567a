/*
 * Shows a short snackbar with the given message and calls onDismissed only if the snackbar ends as
 * dismissed. invoke ignores its own scope argument and returns as soon as the launch is started,
 * so the snackbar's lifetime follows coroutineScope.
 */
package app.settings.property

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSnackbarCoroutine(
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val onDismissed: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        // Launched in the screen's remembered scope, not in the effect's own scope
        coroutineScope.showSnackbarAndNavigate(
            snackbarHostState,
            message,
            onDismissed
        )
    }

    private fun CoroutineScope.showSnackbarAndNavigate(
        snackbarHostState: SnackbarHostState,
        message: String,
        onDismissed: () -> Unit
    ) {
        launch {
            val result = snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )
            // A snackbar result is either Dismissed or ActionPerformed, so pressing the action
            // skips onDismissed.
            if (result == SnackbarResult.Dismissed) {
                onDismissed()
            }
        }
    }
}
