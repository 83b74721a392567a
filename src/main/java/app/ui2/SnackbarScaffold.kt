package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen scaffold whose snackbars, shown through [snackbarHostState], are drawn by [snackbar].
 * The content is padded clear of the scaffold's bars.
 */
@Composable
fun SnackbarScaffold(
    snackbarHostState: SnackbarHostState,
    snackbar: @Composable (SnackbarData) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState, snackbar = snackbar) },
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            content()
        }
    }
}
