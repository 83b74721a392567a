/*
 * Shows a short snackbar saying a temperature alert was deleted, then runs the callback held in
 * onDismissed. Calling the instance does nothing unless shouldShowDeletionToast is set; otherwise
 * it launches the work in the given scope and returns at once.
 */
package app.temperatures.details

import com.selvozo.crow.R as res
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

class ErrorSnackbarCollector(
    private val uiState: TemperatureAlertUiEvents,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val resources: StringProvider,
    private val onDismissed: MutableState<() -> Unit>
) {

    operator fun invoke() {
        if (!uiState.shouldShowDeletionToast) return
        scope.launch {
            val message = resources.getStringById(res.string.temperature_alert_deleted_toast_title)
            // showSnackbar suspends until the snackbar is dismissed or times out, so the callback
            // below runs only after it has gone.
            snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )
            onDismissed.value()
        }
    }
}
