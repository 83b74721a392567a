/*
 * Holds one shared lambda that renders snackbar data as an ErrorSnackbar.
 */
package app.panelstate

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.ErrorSnackbar

object PanelStateComposableSingletons {
    /**
     * Exposed as a plain static field.
     */
    @JvmField
    val panelStateDialogLambda: @Composable (SnackbarData) -> Unit =
        { ErrorSnackbar(it) }
}
