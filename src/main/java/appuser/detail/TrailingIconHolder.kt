/*
 * Exposes one composable slot that shows the given SnackbarData as an error snackbar, as
 * IconSlotHolder does.
 */
package appuser.detail

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.SnackbarComposables

internal object TrailingIconHolder {
    val trailingIconSlot: @Composable (SnackbarData) -> Unit = {
        SnackbarComposables.ErrorSnackbar(it)
    }

}
