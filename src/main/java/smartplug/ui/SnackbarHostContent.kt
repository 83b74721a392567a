/*
 * Renders the snackbar slot in one of two ways. The first overload styles a snackbar from the
 * operation status, dismissing the current one when there is nothing to report. The second
 * overload styles it from whichever message strings are non-null.
 */
package smartplug.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.ui.evdavo.EvdaVoOperation
import app.ui.evdavo.EvdaVoOperationResult
import app.ui.evdavo.EvdaVoUiState
import app.ui2.ErrorSnackbar
import app.ui2.SuccessSnackbar

@Composable
fun SnackbarHostContent(
    state: EvdaVoUiState,
    snackbarHostState: SnackbarHostState,
    data: SnackbarData
) {
    // The status is read at render time. If it has changed since the message was posted, the shown
    // style or dismissal follows the newer status.
    val status = state.operationStatus
    when {
        // Every failure uses the error style, whatever its error type.
        status is EvdaVoOperationResult.Failed -> ErrorSnackbar(
            snackbarData = data
        )

        // Only name updates get the success style, the same successes that EvdaVoRouteEffect
        // reports.
        status is EvdaVoOperationResult.Success && status.operation is EvdaVoOperation.UpdateName -> SuccessSnackbar(
            snackbarData = data
        )

        // Nothing to report: drop whatever snackbar is currently shown
        else -> snackbarHostState.currentSnackbarData?.dismiss()
    }
}

/**
 * With both messages non-null, both branches run and the same snackbar data is rendered twice.
 * With both null, nothing is drawn.
 */
@Composable
fun SnackbarHostContent(
    errorMessage: String?,
    successMessage: String?,
    snackbarData: SnackbarData
) {
    errorMessage?.let {
        ErrorSnackbar(
            snackbarData = snackbarData
        )
    }
    successMessage?.let {
        SuccessSnackbar(snackbarData = snackbarData)
    }
}
