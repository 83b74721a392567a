package crow.theme

import s0.x_2

/**
 * Colors kept outside Material Colors. CrowTheme chooses the light or dark set.
 */
data class CrowExtendedColors(
    val disabledSurface: x_2,
    val disabledComponent: x_2,
    val disabledSecondary: x_2,
    val onDisabledComponent: x_2,
    val divider: x_2,
    val defaultContentColor: x_2,
    val footerOverlayColor: x_2,
    val onFooterOverlay: x_2,
    val foregroundPrimary: x_2,
    val foregroundSecondary: x_2
)
