/*
 * Wraps the directions page in a sheet container and reports a message through a snackbar. The
 * arguments are rerouted: smsCode becomes the field text, hasChanged drives the loading state,
 * saveLabel becomes the supporting text, and the page's save action calls onBack. The message is
 * title, falling back to directions. When both are null, no snackbar is shown.
 */
package settings.location.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import app.ui2.FillWidthContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DirectionsScreenContent(
    title: String?,
    directions: String?,
    smsCode: String?,
    hasChanged: Boolean,
    saveLabel: String?,
    state: DirectionsEditState,
    onBack: () -> Unit,
    onTextChange: (String) -> Unit,
    onSave: () -> Unit,
    scope: CoroutineScope,
    snackbarState: SnackbarHostState,
) {
    FillWidthContainer.SheetContainer(
        content =
            {
                DirectionsPageContent(
                    directions = smsCode.orEmpty(),
                    isLoading = hasChanged,
                    smsCode = saveLabel,
                    state = state,
                    onSave = onBack,
                    onTextChange = onTextChange,
                )
            }
    )
    // Shows the message as a snackbar and calls onSave once it is dismissed.
    (title ?: directions)?.let { message ->
        val currentOnSave = rememberUpdatedState(onSave)
        // The effect is keyed on the message, so recomposition with the same message does not show
        // the snackbar again, while a new message does.
        LaunchedEffect(message) {
            // The snackbar is launched in the scope passed in rather than the effect's own, so a
            // change of message or leaving composition does not cancel it.
            scope.launch {
                if (
                    snackbarState.showSnackbar(message, null, false, SnackbarDuration.Short) ==
                        SnackbarResult.Dismissed
                ) {
                    currentOnSave.value()
                }
            }
        }
    }
}
