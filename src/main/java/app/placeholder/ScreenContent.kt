/*
 * Receives the theme on each call and hands it, with the state and retry callback, to
 * ScaffoldContent.
 */
package app.placeholder

import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import history.paging.PageError

internal class ScreenContent(
    private val modifier: Modifier,
    private val state: PageError,
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke(context: AppTheme) {
        // Resets the absolute tonal elevation to zero for everything inside, so the surface below
        // inherits no elevation from enclosing surfaces.
        CompositionLocalProvider(
            LocalAbsoluteTonalElevation provides 0.dp
        ) {
            ScaffoldContent(modifier, context, state, onRetry)()
        }
    }
}
