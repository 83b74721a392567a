package app.panel.ui

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The dimensions that PanelTheme provides to its content: [Dimens] unless a screen provides
 * others.
 */
object PanelDimens {
    val Default = Dimens
    val LocalPanelDimens = staticCompositionLocalOf { Default }
}
