/*
 * Builds the Wi-Fi overview area: a full-width Box holding the connection section plus two
 * confirmation dialogs toggled by OverviewState flags. OverviewContent receives all state and
 * callbacks from its caller. It forwards the connection-related ones to ConnectionSection, which
 * renders WifiOverviewContent inside a JupiterContext scope. Errors surface as a snackbar keyed on
 * the error's uuid, so each new error shows the title once.
 */
package app.ui.overview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.panel.ui.PanelComposables
import com.selvozo.crow.wifi.ui.screens.overview.model.CurrentConnectionUiModel
import com.selvozo.crow.wifi.ui.screens.overview.model.OverviewState
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewError
import kotlinx.coroutines.launch

internal object WiFiOverviewComponents {
    @Composable
    fun ConnectionSection(
        connected: Boolean,
        enabled: Boolean,
        connectionPresentation: CurrentConnectionUiModel,
        onClickRefreshCurrentWiFi: () -> Unit,
        onClickDisconnect: () -> Unit,
        onClickUsePhoneToScan: () -> Unit,
        onClickAddNetworkManually: () -> Unit,
        modifier: Modifier = Modifier,
    ) =
        PanelComposables.JupiterContext {
            // The call's result is invoked with the JupiterContext receiver, so the overview
            // content is emitted inside that scope and can use its theme.
            WifiOverviewContent(
                connected,
                enabled,
                connectionPresentation,
                onClickRefreshCurrentWiFi,
                onClickDisconnect,
                onClickAddNetworkManually,
                onClickUsePhoneToScan,
            )(this)
        }

    @Composable
    fun OverviewContent(
        error: WiFiOverviewError?,
        title: String?,
        snackbarHostState: SnackbarHostState,
        connected: Boolean,
        enabled: Boolean,
        currentConnection: CurrentConnectionUiModel,
        onClickRefreshCurrentWiFi: () -> Unit,
        onClickDisconnect: () -> Unit,
        onClickAddNetworkManually: () -> Unit,
        state: OverviewState,
        closeDisarmDialog: () -> Unit,
        disarm: () -> Unit,
        closeConfirmDialog: () -> Unit,
        confirmDisconnect: () -> Unit,
        modifier: Modifier = Modifier,
    ) =
        Box(modifier.fillMaxWidth()) {
            val scope = rememberCoroutineScope()
            // The effect restarts whenever error?.uuid changes. It also runs on the first
            // composition with a null error, so a non-null title is shown then as well.
            LaunchedEffect(error?.uuid) {
                // The snackbar runs in the remembered scope, not in the effect's own coroutine, so
                // a restart on a new key does not cancel a snackbar already showing. That scope
                // ends only when OverviewContent leaves composition.
                title?.let { scope.launch { snackbarHostState.showSnackbar(it) } }
            }
            // The arguments are positional and must follow ConnectionSection's parameter order
            // exactly. Adjacent callbacks all have the type () -> Unit, so a swap would still
            // compile.
            WiFiOverviewComponents.ConnectionSection(
                connected,
                enabled,
                currentConnection,
                onClickRefreshCurrentWiFi,
                onClickDisconnect,
                {
                },
                onClickAddNetworkManually,
            )
            // The two dialogs use independent flags, so both can show at once. Each is drawn after
            // the section and so sits above it within the Box.
            if (state.showDisarmDialog) {
                DisarmDialog(
                    closeDialog = closeDisarmDialog,
                    disarm = disarm,
                )
            }
            if (state.showConfirmDisconnectDialog) {
                ConfirmDisconnectDialog(
                    closeDialog = closeConfirmDialog,
                    confirmDisconnect = confirmDisconnect,
                )
            }
        }
}
