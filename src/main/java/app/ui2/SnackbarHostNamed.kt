package app.ui2

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/** SnackbarHostWithModifier under the parameter names that the invoice's screen (SnackbarThemeContent) calls it with. */
@Composable
fun SnackbarHostWithModifier(hostState: SnackbarHostState, snackbarContent: @Composable (SnackbarData) -> Unit, content: @Composable () -> Unit) =
    SnackbarHostWithModifier(snackbarHostState = hostState, snackbar = snackbarContent, content = content)
