/*
 * Holds one composable slot that shows the given SnackbarData as an error snackbar.
 */
package appuser.detail

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.SnackbarComposables

internal object IconSlotHolder {
    val iconSlot: @Composable (SnackbarData) -> Unit = {
        SnackbarComposables.ErrorSnackbar(it)
    }
}
