/*
 * Builds a Material 3 snackbar inside JupiterContext with medium rounded corners, caller-chosen
 * container and content colours, and a close button. The body is delegated to SnackbarIconMessage,
 * which receives the AppTheme that JupiterContext provides as its lambda receiver.
 */
package app.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.panel.ui.CornerRadius
import app.panel.ui.JupiterContext

/**
 * @see androidx.compose.material3.Snackbar
 */
@Composable
internal fun SnackbarSurface(
    data: SnackbarData,
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    icon: Painter,
    iconTint: Color
) {
    JupiterContext {
        // CornerRadius.medium is applied to all four corners.
        val shape = RoundedCornerShape(CornerRadius.medium)
        // The same contentColor is passed for content, action and dismiss action, so every
        // foreground element matches.
        Snackbar(
            modifier = modifier,
            dismissAction = {
                IconButton(onClick = { data.dismiss() }) {
                    // Clicking the close button calls data.dismiss(), which reports the snackbar
                    // as dismissed to its host.
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            },
            shape = shape,
            containerColor = containerColor,
            contentColor = contentColor,
            actionContentColor = contentColor,
            dismissActionContentColor = contentColor,
        ) {
            // this@JupiterContext is the AppTheme receiver of the enclosing lambda, passed on
            // explicitly for styling.
            SnackbarIconMessage(icon, iconTint, data, this@JupiterContext)
        }
    }
}
