/*
 * Keeps the mini-apps snackbar composable on an object so callers reach it by one name.
 */
package app.home.products

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

internal object MiniAppsViewLambdas {
    val snackbar: @Composable (SnackbarData) -> Unit = miniAppsViewSnackbar
}
