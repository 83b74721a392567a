/*
 * Holds a snackbar renderer that draws each snackbar as an ErrorSnackbar.
 */
package magnets

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.ErrorSnackbar

internal object MagnetsScreenLambdas {
    val contentLambda: @Composable (SnackbarData) -> Unit = { data -> ErrorSnackbar(data) }
}
