/*
 * Composable header slot, called inside a RowScope, that shows a loading indicator at large icon
 * size while isLoading is true and emits nothing otherwise.
 */
package app.camera.rules

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.HeaderSpacing
import app.ui2.LoadingIndicator

internal class JupiterHeaderContent(private val viewState: CameraRulesUiState) {
    @Composable
    public operator fun RowScope.invoke() {
        if (viewState.isLoading) {
            LoadingIndicator(
                modifier = Modifier.size(HeaderSpacing.largeIconSize)
            )
        }
    }
}
