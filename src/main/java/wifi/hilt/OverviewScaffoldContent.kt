/*
 * Places the overview page inside a JupiterPage and passes every argument through unchanged. This
 * lets the SnackbarHostState from OverviewSnackbarContent reach the page that posts errors.
 */
package wifi.hilt

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.ui2.JupiterPage
import localization.StringProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import wifi.overview.WiFiOverviewViewModel

@Composable
internal fun OverviewScaffoldContent(
  disconnectResultFlow: MutableSharedFlow<*>,
  resources: StringProvider,
  snackbarHostState: SnackbarHostState,
  viewModel: WiFiOverviewViewModel,
) {
  JupiterPage {
    OverviewPageContent(disconnectResultFlow, resources, snackbarHostState, viewModel)
  }
}
