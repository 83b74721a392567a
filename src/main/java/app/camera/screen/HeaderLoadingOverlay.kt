/*
 * Adds a 32dp Divider, tagged for UI tests, to the header row only when the state is Success and a
 * panel status check is running; every other state draws nothing.
 */
package app.camera.screen

import androidx.compose.foundation.layout.RowScope
import app.ui2.Divider
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.HeaderLoadingOverlay(
    state: CamerasUiState
) {
    run {
        if (state is CamerasUiState.Success && state.isCheckingPanelStatus){
            Divider(modifier = Modifier
                .size(32.dp)
                .testTag("Locks.Screen.Header.loading"))
        }
    }
}
