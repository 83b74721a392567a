/*
 * Shows a snackbar for the error message held in an onboarding state, then clears that error.
 * ErrorSnackbarEffect holds the scope and its dependencies, and launch starts a coroutine that
 * runs the private ErrorSnackbarShowEffect. The clear callback runs only after showSnackbar
 * returns, so the error stays in the state while the snackbar is on screen.
 */
package app.onboarding.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.selvozo.ui.onboarding.model.StateUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

class ErrorSnackbarEffect(
    private val snackbarScope: CoroutineScope,
    private val state: StateUiModel,
    private val snackbarHostState: SnackbarHostState,
    private val errorResolver: StringProvider,
    private val onClearErrorMessage: State<() -> Unit>
) {

    fun launch() {
        // Each call starts a new coroutine that uses the state captured at construction, so a
        // later state is not seen by an effect already launched.
        snackbarScope.launch { ErrorSnackbarShowEffect(state, snackbarHostState, errorResolver, onClearErrorMessage).invoke() }
    }

    private class ErrorSnackbarShowEffect(
        private val state: StateUiModel,
        private val snackbarHostState: SnackbarHostState,
        private val errorResolver: StringProvider,
        private val onClearErrorMessage: State<() -> Unit>
    ) {
        suspend operator fun invoke() {
            // With no error id, nothing is shown and the clear callback is not run.
            if (state.errorMessageId != null) {
                snackbarHostState.showSnackbar(errorResolver.getStringById(state.errorMessageId))
                // Reading the State at this point calls the current lambda rather than the one
                // held at construction.
                onClearErrorMessage.value()
            }
        }
    }
}
