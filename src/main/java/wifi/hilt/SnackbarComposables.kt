/*
 * Holds one shared composable lambda that renders each snackbar as an ErrorSnackbar.
 */
package wifi.hilt

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.ErrorSnackbar

public object SnackbarComposables {
  public val snackbarLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
    ErrorSnackbar(snackbarData)
  }
}
