package pincode

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A function object so it can be passed where a suspend (CoroutineScope) -> Unit is expected.
 */
internal class ShowPinCodeSnackbar(
    private val scope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    // The snackbar is launched in the captured scope, not in the receiving one.
    override suspend fun invoke(receiverScope: CoroutineScope) {
        // showSnackbar suspends until dismissed, so launching returns to the caller at once.
        scope.launch {
            snackbarState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )
        }
    }
}
