/*
 * Composes the Wi-Fi overview body. It starts the disconnect-result collection, reads the view
 * model's overview state and current error, and passes them to OverviewContent. Every user action
 * in that content goes back to the view model as a WiFiOverviewIntent through handleIntent, and
 * the view model exposes the state that the next recomposition reads.
 */
package wifi.hilt

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.ui.overview.WiFiOverviewComponents.OverviewContent
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewIntent
import localization.StringProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import wifi.overview.WiFiOverviewViewModel

@Composable
internal fun OverviewPageContent(
  disconnectResultFlow: MutableSharedFlow<*>,
  resources: StringProvider,
  snackbarHostState: SnackbarHostState,
  viewModel: WiFiOverviewViewModel,
) {
  // This runs on every recomposition. The collection inside it is keyed on Unit, so it launches
  // once while this composable stays in the composition.
  collectEffects(disconnectResultFlow, resources, snackbarHostState)
  val overviewState = viewModel.overviewState
  // Starts as null until the errors flow emits, so the first frame shows no error. A null error
  // also gives a null errorText.
  val wiFiOverviewError = viewModel.errorsFlow.collectAsState(null).value
  // Resolves the error's message id to display text through the StringProvider on each
  // recomposition.
  val errorText = wiFiOverviewError?.let { wiFiOverviewError ->
    resources.getStringById(wiFiOverviewError.messageId)
  }
  // Arguments are positional. The lambdas map in order to refresh, disconnect, add manually,
  // dismiss/confirm the disarm dialog and dismiss/confirm the disconnect warning. Reordering
  // them rewires the actions.
  OverviewContent(wiFiOverviewError, errorText, snackbarHostState,
      overviewState.isRefreshingConnection,
      overviewState.isDisconnectingConnection, overviewState.currentConnection,
      {
    viewModel.handleIntent(WiFiOverviewIntent.ClickRefreshCurrentWiFi)
  }, {
    viewModel.handleIntent(WiFiOverviewIntent.DisconnectFromWiFi.ClickDisconnect)
  }, {
    viewModel.handleIntent(WiFiOverviewIntent.ClickAddNetworkManually)
  }, overviewState, {
    viewModel.handleIntent(WiFiOverviewIntent.DisconnectFromWiFi.MustDisarmDialog.Dismiss)
  }, {
    viewModel.handleIntent(WiFiOverviewIntent.DisconnectFromWiFi.MustDisarmDialog.Confirm)
  }, {
    viewModel.handleIntent(WiFiOverviewIntent.DisconnectFromWiFi.WarningDialog.Dismiss)
  }, {
    viewModel.handleIntent(WiFiOverviewIntent.DisconnectFromWiFi.WarningDialog.Confirm)
  }, Modifier)
}
