/*
 * When the model carries a request error, dismisses any dialog holder and launches a coroutine.
 * That coroutine first runs the current errorShown callback, then shows the localized error text
 * as a short snackbar with no action.
 */
package app.callbacks2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import app.bindings.ContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

fun RequestErrorEffect(
    model: PermanentUserDetailUiModel,
    dialogCallback: ContextHolder?,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    errorMessages: StringProvider,
    errorShown: MutableState<() -> Unit>
) {
    // Each call with a non-null error launches a new coroutine, so calling again with the same
    // model shows the snackbar again.
    if (model.requestError != null) {
        dialogCallback?.dismiss()
        scope.launch {
            errorShown.value()
            val errorMsg = model.requestError!!
            val msg = errorMessages.getString(errorMsg)
            val duration = SnackbarDuration.Short
            snackbarHostState.showSnackbar(msg, null, false, duration)
        }
    }
}
