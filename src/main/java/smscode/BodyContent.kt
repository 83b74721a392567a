/*
 * Shows the given snackbar data through ErrorSnackbar and draws nothing else.
 */
package smscode

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.ErrorSnackbar

@Composable
private fun BodyContent(snackbarData: SnackbarData) {
    ErrorSnackbar(snackbarData)
}
