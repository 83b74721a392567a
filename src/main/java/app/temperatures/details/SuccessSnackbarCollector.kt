/*
 * Shows a short snackbar saying a temperature alert was created, then runs the onDismissed
 * callback. Nothing happens unless shouldShowCreationToast is set.
 */
package app.temperatures.details

import com.selvozo.crow.R as res
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

class SuccessSnackbarCollector(
    private val uiState: TemperatureAlertUiEvents,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val resources: StringProvider,
    private val onDismissed: MutableState<() -> Unit>
) {

    operator fun invoke() {
        if (!uiState.shouldShowCreationToast) return
        scope.launch {
            val message = resources.getStringById(res.string.temperature_alert_created_toast_title)
            snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
            // The lambda is read from the state only when the snackbar ends, so whichever callback
            // is stored at that moment is the one that runs.
            onDismissed.value()
        }
    }
}
