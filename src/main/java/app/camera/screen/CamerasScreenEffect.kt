package app.camera.screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.media.apiErrorMessageId
import com.selvozo.tc.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

/**
 * The snackbar side of the camera screen's state: a lost connection on a loaded list, or an error
 * not meant for the full screen, shows a snackbar; the state is then reset through [resetError],
 * so the snackbar is shown once.
 */
internal fun CamerasScreenEffect(
    uiState: CamerasUiState,
    strings: StringProvider,
    scope: CoroutineScope,
    resetError: State<() -> Unit>,
    snackbarHostState: SnackbarHostState,
) {
    val messageId = when {
        uiState is CamerasUiState.Success && uiState.showInternetToast -> R.string.no_connection_body_default
        uiState is CamerasUiState.Error && !uiState.fullScreen -> apiErrorMessageId(uiState.apiError)
        else -> return
    }
    val message = strings.getStringById(messageId)
    scope.launch { snackbarHostState.showSnackbar(message) }
    resetError.value()
}
