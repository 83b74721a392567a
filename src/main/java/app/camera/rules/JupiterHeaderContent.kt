package app.camera.rules

import G.Z_2
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.HeaderSpacing
import app.ui2.LoadingIndicator

internal class JupiterHeaderContent(private val viewState: CameraRulesUiState) {
    @Composable
    public operator fun Z_2.invoke() {
        // When not loading, nothing is composed and the header slot takes no space.
        if (viewState.isLoading) {
            LoadingIndicator.show(
                modifier = Modifier.size(HeaderSpacing.largeIconSize)
            )
        }
    }
}
