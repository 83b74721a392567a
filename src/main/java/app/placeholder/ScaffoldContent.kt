/*
 * Wraps the error header in a full-width Material 3 surface with the field shape, the primary
 * surface colour and a 1dp neutral border. The theme, state and retry callback are passed through
 * to HeaderContent unchanged.
 */
package app.placeholder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.DefaultFieldShape
import history.paging.PageError

internal class ScaffoldContent(
    private val modifier: Modifier,
    private val context: AppTheme,
    private val state: PageError,
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = DefaultFieldShape.shape,
            color = context.colors.surface.primary,
            border = BorderStroke(
                width = 1.dp,
                color = context.colors.neutral.border
            )
        ) {
            HeaderContent(context = context, state = state, onRetry = onRetry)()
        }
    }
}
