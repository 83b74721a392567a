/*
 * Draws a 1dp-high strip filled with the secondary background colour inside JupiterContext; its
 * width and placement come from the caller's modifier, since the Box has no content.
 */
package app.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext

@Composable
internal fun EventDividerContent(modifier: Modifier) {
    JupiterContext {
        Box(
            modifier = modifier
                .height(1.dp)
                .background(AppTheme.colors.background.secondary)
        )
    }
}
