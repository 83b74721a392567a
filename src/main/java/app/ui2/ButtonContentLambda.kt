/*
 * Stores a theme object with a click handler, modifier and content, and when invoked in
 * composition draws them as a SurfaceButton colored from that theme.
 */
package app.ui2

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme

class ButtonContentLambda(
    val jupiterContext: AppTheme,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Container takes the primary background and content the primary foreground, the reverse
        // of the Primary entry in buttonColors.
        val colors = ButtonDefaults.buttonColors(
            jupiterContext.colors.background.primary,
            jupiterContext.colors.foreground.primary
        )
        SurfaceButton(onClick, modifier, colors = colors, content = content)
    }


}
