/*
 * Picks the look of each snackbar: SnackbarSurface while shouldShowInfoToast is set, and
 * SuccessSnackbar otherwise, whatever message the snackbar carries.
 */
package app.temperatures.details

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.SnackbarSurface
import app.ui2.SuccessSnackbar

class SnackbarHostContent(private val uiState: TemperatureAlertUiEvents) {

    @Composable
    operator fun invoke(snackbarData: SnackbarData) {
        if (uiState.shouldShowInfoToast) {
            SnackbarSurface(snackbarData)
        } else {
            SuccessSnackbar(snackbarData)
        }
    }
}
