/*
 * A `LaunchedEffect` block reacts to a request error on the user. It first hides the
 * `ComposeErrors` controller. It then starts a separate coroutine in the outer scope, and that
 * coroutine calls the current dismiss callback and shows a short snackbar with the error message.
 */
package app.callbacks2

import app.views.ComposeErrors
import errors.ErrorMessageProvider

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel

import kotlin.Unit

internal class RequestErrorSnackbarEffect(
    private val user: PermanentUserDetailUiModel,
    private val snackbarController: ComposeErrors?,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val errorMessages: ErrorMessageProvider,
    private val dismissCallbackState: State<() -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A null error does nothing. Clearing the error therefore does not close a snackbar that
        // is already showing.
        if (user.requestError != null) {
            // If no controller was supplied, the hide step is skipped.
            snackbarController?.hide()
            val showRequestErrorSnackbar = ShowRequestErrorSnackbar(
                snackbarHostState, errorMessages, user, dismissCallbackState
            )
            // Launched in the outer scope so the snackbar outlives this effect
            scope.launch(
                block = showRequestErrorSnackbar
            )
        }

    }
}

internal class ShowRequestErrorSnackbar(

    private val snackbarHostState: SnackbarHostState,
    private val errorMessages: ErrorMessageProvider,
    private val user: PermanentUserDetailUiModel,
    private val dismissCallbackState: State<() -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        coroutineScope: CoroutineScope
    ) {

        // The `State` is read here, when the coroutine runs, so the newest callback from
        // `rememberUpdatedState` is used. It runs before the snackbar appears.
        dismissCallbackState.value()

        // `!!` depends on the null check in `RequestErrorSnackbarEffect`. If this class is
        // launched for a user with no error, it throws a `NullPointerException`.
        val message = errorMessages.getStringById(user.requestError!!)

        // This suspends until the snackbar is dismissed or times out.
        snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
    }
}
