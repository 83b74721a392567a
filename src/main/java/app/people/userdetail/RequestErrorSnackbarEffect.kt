/*
 * Builds a suspend block that checks the captured model's request error when it runs, not when it
 * is built. If there is an error, it hides the software keyboard and starts a new coroutine on the
 * given scope. That coroutine runs the stored dismiss callback and then shows the error's string
 * as a short snackbar.
 */
package app.people.userdetail

import localization.StringProvider
import androidx.compose.material3.SnackbarHostState
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * A scoped effect that clears and shows an error snackbar.
 */
fun RequestErrorSnackbarEffect(
    userDetail: PermanentUserDetailTcUiModel,
    snackbarHost: SoftwareKeyboardController?,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    stringResources: StringProvider,
    dismissState: MutableState<() -> Unit>,
): suspend CoroutineScope.() -> Unit = {
    // Clear and show the error.
    if (userDetail.requestError != null) {
        // snackbarHost is a keyboard controller here, and a null one just skips hiding.
        snackbarHost?.hide()
        // The snackbar runs in its own coroutine on scope, so the returned block finishes at once
        // while showSnackbar suspends until the snackbar is dismissed or times out.
        scope.launch {
            // Calls whichever dismiss callback the state holds at this moment, before the new
            // snackbar appears.
            dismissState.value()
            snackbarHostState.showSnackbar(
                message = stringResources.getStringById(userDetail.requestError),
                duration = SnackbarDuration.Short,
            )
        }
    }
}
