package app.camera.screen

import G.Z_2
import app.ui2.Divider
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

class HeaderLoadingOverlay(
    private val state: CamerasUiState
) : @Composable Z_2.() -> Unit {

    @Composable
    override fun invoke(scope: Z_2) {
        // Shows the 32dp loading marker only for Success while panel status is being re-checked;
        // other states show nothing.
        if (state is CamerasUiState.Success && state.isCheckingPanelStatus){
            Divider(modifier = Modifier
                .size(32.dp)
                .testTag("Locks.Screen.Header.loading"))
        }
    }
}
