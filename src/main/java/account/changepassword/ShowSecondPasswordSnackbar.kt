package account.changepassword

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspend block that launches a coroutine in [scope] showing [message] in a short snackbar.
 *
 * @param scope [CoroutineScope] in which the coroutine that shows snackbar runs.
 * @param snackbarHostState State that shows the snackbar.
 * @param message Message shown in the snackbar.
 */
internal data class ShowSecondPasswordSnackbar(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    // The scope passed in is not used; the snackbar is launched in [scope].
    override suspend fun invoke(receiverScope: CoroutineScope) {
        // launch returns at once, so invoke does not wait for the snackbar, and cancelling
        // receiverScope leaves it running.
        scope.launch {
            // showSnackbar suspends until the short snackbar is dismissed.
            snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short,
            )
        }
    }
}
