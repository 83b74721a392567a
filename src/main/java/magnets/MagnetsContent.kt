package magnets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.panel.ui.AppTheme
import com.selvozo.models.lanredex.RoomEntrancesDto

/**
 * The magnets screen; pull-to-refresh and the snackbar's retry both reload. An error is cleared
 * through onErrorShown once the screen has been handed it, so it is shown only once.
 */
@Composable
fun AppTheme.MagnetsContent(
    uiState: MagnetsUiState,
    onRefresh: () -> Unit,
    onErrorShown: () -> Unit,
    onPlaceSelected: (RoomEntrancesDto) -> Unit,
) {
    MagnetsScreen(uiState, onRefresh, onRefresh, onPlaceSelected)
    LaunchedEffect(uiState.error) {
        if (uiState.error != null) onErrorShown()
    }
}
