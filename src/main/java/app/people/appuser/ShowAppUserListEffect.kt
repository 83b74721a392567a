/*
 * Picks at most one message from the model and shows it. An error goes to snackbarHost as a mapped
 * API error string; otherwise, a user added or deleted notice goes to userSnackbarHost. Each
 * message runs in its own coroutine on the given scope, and onDismissed is called once the
 * snackbar ends.
 */
package app.people.appuser

import androidx.compose.material3.SnackbarDuration
import com.selvozo.crow.R
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.media.ErrorStringMapper
import com.selvozo.ui.people.appuser.model.AppUserListTcUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

fun ShowAppUserListEffect(
    model: AppUserListTcUiModel,
    scope: CoroutineScope,
    snackbarHost: SnackbarHostState,
    strings: StringProvider,
    onDismissed: State<() -> Unit>,
    userSnackbarHost: SnackbarHostState,
) {
    // The order of checks sets priority: error first, then userAdded, then userDeleted. A model
    // with none of these shows nothing.
    if (model.error != null) {
        scope.launch {
            snackbarHost.showSnackbar(
                message = strings.getStringById(ErrorStringMapper.apiErrorMessageId(model.error)),
                duration = SnackbarDuration.Short,
            )
            // showSnackbar suspends until the snackbar is dismissed or times out, so this call
            // runs only afterwards.
            onDismissed.value()
        }
    } else if (model.userAdded != null) {
        scope.launch {
            userSnackbarHost.showSnackbar(
                message = strings.getStringById(R.string.app_user_user_successfully_added),
                duration = SnackbarDuration.Short,
            )
            onDismissed.value()
        }
    } else if (model.userDeleted != null) {
        scope.launch {
            userSnackbarHost.showSnackbar(
                message = strings.getFormattedString(R.string.app_user_user_successfully_deleted, model.userDeleted),
                duration = SnackbarDuration.Short,
            )
            onDismissed.value()
        }
    }
}
