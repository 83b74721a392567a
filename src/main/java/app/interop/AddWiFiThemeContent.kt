/*
 * Builds a screen inside the app theme. A content surface wraps a snackbar host, which wraps a
 * page. The page collects the error flow, works out whether connecting is allowed, and hands the
 * field values and callbacks to BodyContent.
 */
package app.interop

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import app.ui2.SnackbarComposables
import kotlinx.coroutines.flow.StateFlow

@Composable
fun AppTheme.AddWiFiThemeContent(
    snackbarHostState: SnackbarHostState,
    uiState: StateFlow<ErrorMessage?>,
    state: AddManuallyState,
    onNetworkNameChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onConnect: () -> Unit,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onSecurityToggle: (Boolean) -> Unit,
) {
    ContentSurface {
        SnackbarComposables.SnackbarHostWithModifier(
            snackbarHostState,
            AddWiFiScreenLambdas.hostContent
        ) {
            JupiterPage {
                // The page recomposes each time the flow emits a new value, and null means there
                // is no error.
                val uiStateErrorMessage by uiState.collectAsState()
                // Enabled only when no load is running, the ssid length is in ssidLengthRange and
                // the code is non-empty. For example, while isLoading is true the button stays
                // disabled whatever the fields hold.
                val isConnectButtonEnabled = !state.isLoading &&
                                             state.ssid.length in AddManuallyState.ssidLengthRange &&
                                             state.disarmCode.isNotEmpty()
                // Resolved through the theme receiver
                val disarmErrorMessage =
                    uiStateErrorMessage?.messageId?.let { stringResource(id = it) }

                // The arguments are positional, so their order must match BodyContent's
                // parameters. disarmErrorMessage is null when there is no error or no message id,
                // and the last argument is always null.
                BodyContent(
                    isConnectButtonEnabled,
                    uiStateErrorMessage,
                    disarmErrorMessage,
                    snackbarHostState,
                    state.isLoading,
                    state.ssid,
                    onNetworkNameChange,
                    state.disarmCode,
                    onPasswordChange,
                    state.maskDisarmCode,
                    onConnect,
                    state.showDisarmDialog,
                    onBack,
                    onSave,
                    onSecurityToggle,
                    null
                )
            }
        }
    }
}
