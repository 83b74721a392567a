/*
 * Turns a dialog result into an optional short snackbar and resolves the message text through
 * messageResolver.
 */
package app.dalsatro

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.selvozo.R

internal class SuccessHandlingContinuation(
    private val messageResolver: Function1<Int, String>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : suspend (DalsaTroResult) -> Unit {
    override suspend fun invoke(result: DalsaTroResult) {
        // Maps by ordinal, so reordering DalsaTroResult's constants changes the messages: 0 and 1
        // show a message, 2 shows none and anything else throws.
        val message: String? = when (result.ordinal) {
            0 -> messageResolver.invoke(R.string.success_handling_continuation_invoke)
            1 -> messageResolver.invoke(R.string.success_handling_continuation_invoke_0845)
            2 -> null
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        if (message != null) {
            // showSnackbar suspends until the snackbar is dismissed, so launching it lets invoke
            // return at once.
            scope.launch {
                snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
            }
        }
    }
}
