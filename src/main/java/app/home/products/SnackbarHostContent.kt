/*
 * Hosts snackbars for the given state, drawing each one with the shared
 * SnackbarHostHolder.snackbarLambda.
 */
package app.home.products

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun SnackbarHostContent(snackbarState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackbarState,
        snackbar = SnackbarHostHolder.snackbarLambda
    )
}
