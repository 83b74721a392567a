/*
 * Turns each new operationStatus into a short snackbar and then calls the dismiss callback.
 * Failures map their error to a message id. A successful UpdateName uses the common success text,
 * and any other success is ignored. The snackbar is shown on the caller's scope and host state,
 * which are also read by SnackbarHostContent to choose the snackbar style.
 */
package smartplug.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.ui.evdavo.EvdaVoOperationResult
import app.ui.evdavo.EvdaVoUiState
import app.ui.evdavo.PanelCommandError.GenericFailure
import app.ui.evdavo.PanelCommandError.PanelNotDisarmed
import app.ui.evdavo.PanelCommandError.PanelStatusUnknown
import app.ui.evdavo.EvdaVoOperation.UpdateName
import com.selvozo.crow.R.string as RString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun EvdaVoRouteEffect(
    state: EvdaVoUiState,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    stringProvider: StringProvider,
    onDismiss: () -> Unit
) {
    // The launched coroutine can outlive this composition pass. Reading through
    // rememberUpdatedState makes it call the latest onDismiss rather than the one captured when
    // the effect started.
    val currentOnDismiss by rememberUpdatedState(onDismiss)

    // The effect restarts only when operationStatus changes to an unequal value. A repeated equal
    // status is not reported twice.
    LaunchedEffect(state.operationStatus) {
        val status = state.operationStatus
        // Only failures and name updates are reported with a snackbar
        if (status != null &&
            (status is EvdaVoOperationResult.Success && status.operation is UpdateName ||
                status is EvdaVoOperationResult.Failed)
        ) {
            // Launching in the outer scope rather than the effect's own coroutine keeps the
            // snackbar and dismiss running even if a new status cancels this effect.
            scope.launch {
                // The branches need no else. Only Failed and Success reach this point, and each
                // error type has its own message.
                val messageId = when (status) {
                    is EvdaVoOperationResult.Failed ->
                        when (val error = status.error) {
                            is GenericFailure -> error.messageId
                            is PanelNotDisarmed -> RString.EvdaVo_Error_PanelNotDisarmed
                            PanelStatusUnknown -> RString.EvdaVo_Error_PanelStatusUnknown
                        }

                    is EvdaVoOperationResult.Success -> RString.Common_Success
                }

                // showSnackbar suspends until the snackbar is dismissed or its short duration
                // ends. Only then does the dismiss callback below run.
                snackbarHostState.showSnackbar(
                    message = stringProvider.getStringById(messageId),
                    duration = SnackbarDuration.Short
                )
                currentOnDismiss()
            }
        }
    }
}
