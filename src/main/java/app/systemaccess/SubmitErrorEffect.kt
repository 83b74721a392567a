/*
 * Turns a pending request error into a one-shot snackbar. invoke checks the model for an error and
 * launches a coroutine in the given scope, where the nested effect resolves the message, waits for
 * the snackbar to finish and then calls the shared callback.
 */
package app.systemaccess

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import localization.StringProvider
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows the request error of [user] in a snackbar and then runs the stored dismiss callback. */
class SubmitErrorEffect(
    private val user: TwentyFourHoursUserUiModel,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val stringResolver: StringProvider,
    private val onDismissedState: MutableState<() -> Unit>
) {
    operator fun invoke() {
        // When requestError is null nothing is launched; the !! in run depends on this check
        // having found a value.
        user.requestError?.let {
            scope.launch {
                ShowErrorSnackbarEffect(snackbarHostState, stringResolver, user, onDismissedState).run()
            }
        }
    }

    class ShowErrorSnackbarEffect(
        private val snackbarHostState: SnackbarHostState,
        private val stringResolver: StringProvider,
        private val model: TwentyFourHoursUserUiModel,
        private val onDismissedState: MutableState<() -> Unit>,
    ) {
        suspend fun run() {
            val text = stringResolver.getStringById(model.requestError!!)
            // showSnackbar suspends until the snackbar is dismissed or times out, so the callback
            // below runs only after it has gone.
            snackbarHostState.showSnackbar(message = text, duration = SnackbarDuration.Short)
            // The callback is read from the state when the snackbar ends, so a value swapped in
            // meanwhile is the one called.
            onDismissedState.value()
        }
    }
}
