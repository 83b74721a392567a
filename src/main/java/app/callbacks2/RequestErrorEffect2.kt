/*
 * Builds a suspend block that, when the model holds a request error, hides the keyboard and
 * launches a short snackbar with the localized error text in the given scope.
 */
package app.callbacks2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

// Hides the keyboard and shows the request error in a snackbar once the model carries one.
fun RequestErrorEffect2(
    model: PermanentUserDetailUiModel,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    errorMessageProvider: StringProvider,
    currentOnErrorConsume: MutableState<() -> Unit>,
): suspend CoroutineScope.() -> Unit = {
    if (model.requestError != null) {
        keyboardController?.hide()
        scope.launch {
            // The callback is read from the state when the coroutine runs, so the latest stored
            // lambda is called, and it runs before showSnackbar suspends until the snackbar is
            // dismissed or times out.
            currentOnErrorConsume.value()
            val requestError = model.requestError!!
            snackbarHostState.showSnackbar(
                errorMessageProvider.getStringById(requestError),
                duration = SnackbarDuration.Short,
            )
        }
    }
}
