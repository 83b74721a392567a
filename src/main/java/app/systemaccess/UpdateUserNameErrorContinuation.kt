/*
 * Acts only when the model carries a request error: it then hides the keyboard, if a controller is
 * given, and shows the error's text in a short snackbar.
 */
package app.systemaccess

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

private fun updateUserNameErrorContinuation(
    model: TwentyFourHoursUserUiModel,
    contextHolder: SoftwareKeyboardController?,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    stringProvider: StringProvider,
    onErrorConsume: State<() -> Unit>
) {
    model.requestError?.let {
        contextHolder?.hide()
        // A coroutine is launched because this function does not suspend. The error id is already
        // captured as it, so clearing the error first does not lose the snackbar's text.
        scope.launch {
            onErrorConsume.value.invoke() // no more error after
            snackbarHostState.showSnackbar(stringProvider.getStringById(it), duration = SnackbarDuration.Short)
        }
    }
}
