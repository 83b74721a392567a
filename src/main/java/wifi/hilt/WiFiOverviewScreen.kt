/*
 * Provides the Wi-Fi overview entry point and the helper that turns disconnect results into error
 * snackbars. showOverviewScreen nests JupiterContext, the snackbar host, JupiterPage and the page
 * content. The page calls collectEffects, which listens to disconnectResultFlow and passes each
 * result to ErrorSnackbarEffect together with the shared host state.
 */
package wifi.hilt

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selvozo.crow.home.settings.wifi.ErrorSnackbarEffect
import com.selvozo.crow.home.settings.wifi.WifiOperationResult
import localization.StringProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import app.panel.ui.JupiterContext
import wifi.overview.WiFiOverviewViewModel

@Composable
internal fun collectEffects(
  disconnectResultFlow: MutableSharedFlow<*>,
  resources: StringProvider,
  snackbarHostState: SnackbarHostState,
) {
  val scope = rememberCoroutineScope()
  // Builds the callback once for each pair of resources and scope, so recompositions reuse it
  // instead of creating a new lambda.
  val errorSnackbarEffect = remember(resources, scope) {
    { result: WifiOperationResult -> ErrorSnackbarEffect(result, resources, scope, snackbarHostState) }
  }
  val lifecycleOwner = LocalLifecycleOwner.current
  val minActiveState = Lifecycle.State.STARTED
  // Collects the disconnect results only while the lifecycle is at least STARTED.
  LaunchedEffect(Unit) {
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
      // Each emission is cast to WifiOperationResult. Collection stops when the lifecycle falls
      // below STARTED and starts again when the lifecycle returns to STARTED.
      disconnectResultFlow.collect { errorSnackbarEffect(it as WifiOperationResult) }
    }
  }
}

@Composable
public fun showOverviewScreen(
  resources: StringProvider,
  disconnectResultFlow: MutableSharedFlow<*>,
  viewModel: WiFiOverviewViewModel,
) {
  JupiterContext {
    OverviewSnackbarContent(disconnectResultFlow, resources, viewModel)
  }
}
