package branding

import androidx.compose.runtime.Composable
import app.branding.Branding
import app.panel.ui.PanelThemeWithDefaults
import app.panel.ui.isDarkTheme
import localization.StringProvider

/**
 * Runs [content] in the panel theme with the strings of [translationService] and the given
 * [branding]; [lightMode] false forces the dark colours, true the light ones.
 */
@Composable
fun BrandedContent(
    translationService: StringProvider?,
    branding: Branding? = null,
    lightMode: Boolean = !isDarkTheme(),
    content: @Composable () -> Unit
) {
    PanelThemeWithDefaults(
        translationService = translationService,
        branding = branding,
        isDarkOverride = !lightMode,
        content = content
    )
}
