/*
 * Shows an optional message as a snackbar that stays up until it is dismissed. The outer class
 * checks for a message and launches a coroutine in the given scope, and inside that coroutine the
 * nested class suspends on the host state's showSnackbar.
 */
package app.interop

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddWiFiSnackbarEffect(
    private val message: String?,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) {

    operator fun invoke() {
        // A null message means there is nothing to show, so no coroutine is launched.
        if (message != null) {
            scope.launch {
                ShowSnackbarEffect(
                    snackbarHostState = snackbarHostState,
                    message = message
                )()
            }
        }
    }

    class ShowSnackbarEffect(
        private val snackbarHostState: SnackbarHostState,
        private val message: String,
    ) {

        /**
         * Indefinite never times out, so this call suspends until the snackbar is dismissed or
         * replaced.
         */
        suspend operator fun invoke() {
            snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}
