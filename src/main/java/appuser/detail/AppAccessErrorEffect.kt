/*
 * Shows a short snackbar each time the user's request error becomes non-null, then calls the
 * supplied callback once that snackbar is dismissed or times out.
 */
package appuser.detail

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import app.errors.ErrorStringProvider
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun AppAccessErrorEffect(
    user: AppUserDetailTcUiModel,
    scope: CoroutineScope,
    snackbarState: SnackbarHostState,
    errorStrings: ErrorStringProvider,
    onErrorShown: () -> Unit
) {

    val currentOnErrorShown by rememberUpdatedState(onErrorShown)

    LaunchedEffect(user.requestError) {
        if (user.requestError != null) {
            // Launched in the caller's scope, so when a new error restarts the effect, a snackbar
            // that is already showing is not cancelled.
            scope.launch {
                snackbarState.showSnackbar(
                    message = errorStrings.getErrorString(user.requestError),
                    duration = SnackbarDuration.Short
                )
                // Read through updated state, so the callback that is current when the snackbar
                // ends is called, not the one captured at launch.
                currentOnErrorShown()
            }
        }
    }
}
