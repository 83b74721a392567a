/*
 * Holds one composable lambda that renders each snackbar's data with ErrorSnackbar.
 */
package app.fragment

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.ErrorSnackbar

object SnackbarContentHolder {

    val snackbarContent: (@Composable (
        SnackbarData
    ) -> Unit) = { data ->
        ErrorSnackbar(snackbarData = data)
    }
}
