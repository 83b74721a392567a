/*
 * Draws the caller's content on a full-width surface whose color defaults to the theme's primary
 * surface color.
 */
@file:JvmName("ContentSurface")

package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.panel.ui.AppTheme

@Composable
fun ContentSurface(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.surface.primary,
    content: @Composable () -> Unit
) {
    // The caller's modifier is chained after fillMaxWidth, so its padding and other effects apply
    // within the full width.
    Surface(modifier = Modifier.fillMaxWidth().then(modifier), color = color) {
        content()
    }
}
