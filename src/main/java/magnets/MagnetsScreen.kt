/*
 * Wraps MagnetsScreenContent in a snackbar host and gives the content the same SnackbarHostState
 * that the host displays, so the error snackbars the content raises appear in this host. The state
 * and all callbacks are passed through unchanged.
 */
package magnets

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.selvozo.models.lanredex.RoomEntrancesDto
import app.ui2.SnackbarHostWithModifier
import app.panel.ui.AppTheme

@Composable
fun AppTheme.MagnetsScreen(
    state: MagnetsUiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onRoomClick: (RoomEntrancesDto) -> Unit
) {
    // remember keeps one host state across recompositions, so a snackbar already on screen isn't
    // lost when the state changes.
    val magnetsSnackbarHostState = remember { SnackbarHostState() }

    SnackbarHostWithModifier(
        snackbarHostState = magnetsSnackbarHostState,
        snackbar = { snackbarData -> Snackbar(snackbarData) },
        modifier = Modifier
    ) {
        MagnetsScreenContent(
            state = state,
            onBack = onBack,
            onRetry = onRetry,
            onRoomClick = onRoomClick,
            snackbarHostState = magnetsSnackbarHostState
        )
    }
}
