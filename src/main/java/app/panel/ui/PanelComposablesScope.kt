package app.panel.ui

import androidx.compose.runtime.Composable

/**
 * The theme scopes of this package, for callers that reach them through PanelComposables.
 */
object PanelComposables {
    @Composable
    fun ProvideContent(content: @Composable AppTheme.() -> Unit) {
        app.panel.ui.ProvideContent(content)
    }

    @Composable
    fun JupiterContext(content: @Composable AppTheme.() -> Unit) {
        app.panel.ui.JupiterContext(content)
    }
}
