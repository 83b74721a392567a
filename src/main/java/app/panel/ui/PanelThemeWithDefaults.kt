package app.panel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.branding.Branding
import app.domain.core.PanelState
import localization.StringProvider

/**
 * [PanelTheme] with defaults for everything but the strings: no vendor, and no branding or panel
 * state unless given (the panel state is passed as [displayMetrics]), and the dark or light colours of
 * [isDarkTheme]. The strings of [translationService] also serve [AppTheme]'s string lookups.
 */
@Composable
fun PanelThemeWithDefaults(
    translationService: StringProvider?,
    branding: Branding? = null,
    displayMetrics: PanelState? = null,
    isDarkOverride: Boolean = isDarkTheme(),
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalAppStrings provides translationService) {
        PanelTheme(
            stringProvider = translationService,
            branding = branding,
            vendor = null,
            panelState = displayMetrics,
            isDarkOverride = isDarkOverride,
            content = content
        )
    }
}
