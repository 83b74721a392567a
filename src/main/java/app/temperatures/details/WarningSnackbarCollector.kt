/*
 * Shows a short warning snackbar about a temperature alert when shouldShowInfoToast is set, then
 * runs onDismissed. The same flag makes SnackbarHostContent draw it with SnackbarSurface instead
 * of SuccessSnackbar.
 */
package app.temperatures.details

import com.selvozo.crow.R as res
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

class WarningSnackbarCollector(
    private val uiState: TemperatureAlertUiEvents,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val resources: StringProvider,
    private val onDismissed: MutableState<() -> Unit>
) {

    operator fun invoke() {
        if (!uiState.shouldShowInfoToast) return
        scope.launch {
            val message = resources.getStringById(res.string.temperature_alert_warning_toast_title)
            snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
            // Runs only after showSnackbar returns, once the snackbar is gone.
            onDismissed.value()
        }
    }
}
