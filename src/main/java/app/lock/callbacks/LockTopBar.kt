/*
 * Shows the error snackbar for the given data only while a save result is present; otherwise it
 * draws nothing.
 */
package app.lock.callbacks

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.locks.SaveResult
import app.ui2.ErrorSnackbar

@Composable
fun LockTopBar(snackbarData: SnackbarData, saveResult: SaveResult?) {
    if (saveResult != null) {
        ErrorSnackbar(snackbarData)
    }
}
