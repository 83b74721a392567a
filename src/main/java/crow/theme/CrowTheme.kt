/*
 * Builds the app theme: it picks light or dark Material and extended colors, resolves a
 * translation service and a branding, and exposes them through composition locals around
 * MaterialTheme. UI wrapped in CrowTheme then reads LocalCrowExtendedColors, LocalCrowTypography,
 * LocalCrowContext and LocalCrowBrandingProvider. The two locals with error defaults throw if read
 * outside CrowTheme. The light and dark palettes are top-level vals, built once and shared by
 * every call.
 */
package crow.theme

import A.k
import androidx.compose.material.Colors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import app.branding.Branding
import localization.StringResources
import app.localstore.RealTranslationService
import panel.PanelTheme

/**
 * The default lambda runs only when the local is read with no provider, so pointing at
 * DefaultCrowTypography declared below is fine.
 */
val LocalCrowTypography = staticCompositionLocalOf { DefaultCrowTypography }

val DefaultCrowTypography = CrowTypography()

/**
 * A dynamic local: when CrowTheme passes a new service, only composables that read it recompose.
 */
val LocalCrowContext = compositionLocalOf<RealTranslationService> {
    error("TranslationService not found")
}

val LocalCrowBrandingProvider = compositionLocalOf<Branding?> { null }

/**
 * Static local: a new value, as on a dark mode switch, recomposes the whole provided subtree
 * rather than tracking readers.
 */
val LocalCrowExtendedColors = staticCompositionLocalOf<CrowExtendedColors> {
    error("CrowExtendedColors not found")
}

/**
 * disabledSecondary comes from PanelTheme's light secondary content color, while every other field
 * comes from ErrorMessage.
 */
val LightExtendedColors = CrowExtendedColors(
    disabledSurface = ErrorMessage.disabledSurface,
    onDisabledComponent = ErrorMessage.onDisabledComponent,
    disabledSecondary = PanelTheme.colors.light.content.secondary,
    disabledComponent = ErrorMessage.disabledComponent,
    divider = ErrorMessage.divider,
    defaultContentColor = ErrorMessage.defaultContentColor,
    footerOverlayColor = ErrorMessage.footerOverlayColor,
    onFooterOverlay = ErrorMessage.onFooterOverlay,
    foregroundPrimary = ErrorMessage.foregroundPrimary,
    foregroundSecondary = ErrorMessage.foregroundSecondary
)

val DarkExtendedColors = CrowExtendedColors(
    disabledSurface = ActiveScreen.disabledSurface,
    onDisabledComponent = ActiveScreen.onDisabledComponent,
    disabledSecondary = PanelTheme.colors.dark.content.secondary,
    disabledComponent = ActiveScreen.disabledComponent,
    divider = ActiveScreen.divider,
    defaultContentColor = ActiveScreen.defaultContentColor,
    footerOverlayColor = ActiveScreen.footerOverlayColor,
    onFooterOverlay = ActiveScreen.onFooterOverlay,
    foregroundPrimary = ActiveScreen.foregroundPrimary,
    foregroundSecondary = ActiveScreen.foregroundSecondary
)

/**
 * Maps PanelTheme's light palette onto Material slots; primary and primaryVariant share the
 * accent, and onSecondary and onError reuse the surface color.
 */
val LightColors = Colors(
    primary = PanelTheme.colors.light.content.accent,
    primaryVariant = PanelTheme.colors.light.content.accent,
    secondary = PanelTheme.colors.light.highlight.secondary,
    secondaryVariant = PanelTheme.colors.light.highlightVariant.secondary,
    background = PanelTheme.colors.light.surfaces.background,
    surface = PanelTheme.colors.light.surfaces.surface,
    error = PanelTheme.colors.light.content.error,
    onPrimary = PanelTheme.colors.light.onAccent,
    onSecondary = PanelTheme.colors.light.surfaces.surface,
    onBackground = PanelTheme.colors.light.content.primary,
    onSurface = PanelTheme.colors.light.content.secondary,
    onError = PanelTheme.colors.light.surfaces.surface,
    isLight = true
)

val DarkColors = Colors(
    primary = PanelTheme.colors.dark.content.accent,
    primaryVariant = PanelTheme.colors.dark.content.accent,
    secondary = PanelTheme.colors.dark.highlight.secondary,
    secondaryVariant = PanelTheme.colors.dark.highlightVariant.secondary,
    background = PanelTheme.colors.dark.surfaces.background,
    surface = PanelTheme.colors.dark.surfaces.surface,
    error = PanelTheme.colors.dark.content.error,
    onPrimary = PanelTheme.colors.dark.onAccent,
    onSecondary = PanelTheme.colors.dark.surfaces.surface,
    onBackground = PanelTheme.colors.dark.content.primary,
    onSurface = PanelTheme.colors.dark.content.secondary,
    onError = PanelTheme.colors.dark.surfaces.surface,
    isLight = false
)

/**
 * isDark defaults to k(); brandingValue defaults to EmptyBranding, whose members throw
 * NotImplementedError when used, so real screens need a Branding passed in.
 */
@Composable
fun CrowTheme(
    translationService: RealTranslationService? = null,
    isDark: Boolean = k(),
    brandingValue: Branding = EmptyBranding(),
    content: @Composable () -> Unit
) {
    val crowExtendedColors: CrowExtendedColors =
        if (isDark) DarkExtendedColors else LightExtendedColors

    val colors: Colors =
        if (isDark) DarkColors else LightColors

    // A supplied service wins; otherwise a StringResources is built from the current Context on
    // each recomposition, since it is not remembered.
    val translation = translationService ?: StringResources(LocalContext.current)

    // LocalContentColor is set to the extended default content color for everything below.
    CompositionLocalProvider(
        LocalCrowExtendedColors provides crowExtendedColors,
        LocalCrowTypography provides DefaultCrowTypography,
        LocalContentColor provides crowExtendedColors.defaultContentColor,
        LocalCrowContext provides translation,
        LocalCrowBrandingProvider provides brandingValue
    ) {
        MaterialTheme(
            colors = colors,
            content = content
        )
    }
}
