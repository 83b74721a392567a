package wifi.hilt

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.overview.OverviewContent
import localization.StringProvider
import kotlinx.coroutines.flow.MutableSharedFlow as b0_2
import wifi.overview.WiFiOverviewViewModel

@Composable
internal fun OverviewPageContent(
  disconnectResultFlow: b0_2<*>,
  resources: StringProvider,
  snackbarHostState: SnackbarHostState,
  viewModel: WiFiOverviewViewModel,
) {
  collectEffects(disconnectResultFlow, resources, snackbarHostState)
  val overviewState = viewModel.overviewState
  // Null until errorsFlow emits a value. A null error leaves errorText null.
  val wiFiOverviewError = viewModel.errorsFlow.collectAsState(null).value
  val errorText = wiFiOverviewError?.let { wiFiOverviewError ->
    resources.getStringById(wiFiOverviewError.messageId)
  }
  // Arguments are positional. The lambdas map in order to refresh connection, refresh password,
  // show password, modify SSID, modify password, connectivity alerts and disconnect. Reordering
  // them rewires the actions.
  OverviewContent(wiFiOverviewError, errorText, snackbarHostState,
      overviewState.isRefreshingConnection,
      overviewState.isDisconnectingConnection, overviewState.currentConnection,
      {
    viewModel.onRefreshConnectionClick()
  }, {
    viewModel.onRefreshPasswordClick()
  }, {
    viewModel.onShowPasswordClick()
  }, overviewState, {
    viewModel.onModifySsidClick()
  }, {
    viewModel.onModifyPasswordClick()
  }, {
    viewModel.onConnectivityAlertsClick()
  }, {
    viewModel.onDisconnectConnectionClick()
  }, null)
}
