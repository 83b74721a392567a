/*
 * Carries theme colors beyond Material Colors, such as disabled, divider, footer and foreground
 * tones; CrowTheme picks a light or dark instance.
 */
package crow.theme

import androidx.compose.ui.graphics.Color

data class CrowExtendedColors(
    val disabledSurface: Color,
    val disabledComponent: Color,
    val disabledSecondary: Color,
    val onDisabledComponent: Color,
    val divider: Color,
    val defaultContentColor: Color,
    val footerOverlayColor: Color,
    val onFooterOverlay: Color,
    val foregroundPrimary: Color,
    val foregroundSecondary: Color
)
