/*
 * Creates a SnackbarHostState and shares it between two parts. The snackbar host draws each
 * snackbar with SnackbarComposables.snackbarLambda, and the scaffold content posts snackbars into
 * the same state.
 */
package wifi.hilt

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui2.SnackbarHostWithModifier
import localization.StringProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import wifi.overview.WiFiOverviewViewModel

@Composable
internal fun OverviewSnackbarContent(
  disconnectResultFlow: MutableSharedFlow<*>,
  resources: StringProvider,
  viewModel: WiFiOverviewViewModel,
) {
  // remember keeps one instance across recompositions, so the host and the content always refer to
  // the same state.
  val snackbarHostState = remember {
    SnackbarHostState()
  }
  SnackbarHostWithModifier(snackbarHostState, SnackbarComposables.snackbarLambda) {
    OverviewScaffoldContent(disconnectResultFlow, resources, snackbarHostState, viewModel)
  }
}
