/*
 * Defines the mini-apps snackbar as a composable lambda that draws each snackbar with the shared
 * dismiss-action composable.
 */
package app.home.products

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.SnackbarComposables

internal val miniAppsViewSnackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
    SnackbarComposables.SnackbarDismissAction(snackbarData)
}
