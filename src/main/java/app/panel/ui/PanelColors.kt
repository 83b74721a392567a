package app.panel.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The colours of PanelTheme: a light and a dark Material colour scheme, and the AppColors read
 * from each.
 */
object PanelColors {
    val LightColorScheme: ColorScheme = lightColorScheme()
    val DarkColorScheme: ColorScheme = darkColorScheme()
    val lightColors = AppColors(LightColorScheme)
    val darkColors = AppColors(DarkColorScheme)

    /** The colours of the enclosing PanelTheme; the light ones outside of one. */
    val LocalPanelColors = staticCompositionLocalOf { lightColors }
}
