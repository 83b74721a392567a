/*
 * Shows a short snackbar for the user model's request error. The effect restarts only when
 * requestError changes, so the same error is not shown twice, and a null error shows nothing.
 */
package app.systemaccess

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.errors.ErrorMessageResolver
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun RequestErrorSnackbarEffect(
    userModel: TwentyFourHoursUserUiModel,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    errorMessageResolver: ErrorMessageResolver,
    dismissCallbackState: MutableState<() -> Unit>,
) {
    // The effect is keyed on requestError alone. A change to another field of userModel does not
    // re-run it, and a new error replaces the running effect.
    LaunchedEffect(userModel.requestError) {
        userModel.requestError?.apply {
            // The keyboard is hidden first so it does not cover the snackbar.
            keyboardController?.hide()
            // The effect's own coroutine is cancelled when requestError changes or the effect
            // leaves composition. Launching in the caller's scope lets the suspending showSnackbar
            // keep running past that point.
            scope.launch {
                // The current value of the callback state is invoked before the message is shown.
                dismissCallbackState.value()
                snackbarHostState.showSnackbar(
                    message = errorMessageResolver.getErrorMessage(this@apply),
                    duration = SnackbarDuration.Short,
                )
            }
        }
    }
}
