/*
 * Builds the panel's Compose theme. PanelTheme picks light or dark colors from one boolean and
 * swaps each null string provider, branding or panel state for a default. It then publishes these
 * values through CompositionLocals and wraps the content in MaterialTheme. AutoPanelTheme,
 * PanelSurface and AutoPanelSurface only fill in defaults and forward to PanelTheme; the Auto
 * variants take the dark flag from isDarkTheme. Composables that read the string provider,
 * branding or panel state must run inside one of these, because those locals throw when nothing
 * has been provided.
 */
package app.panel.ui

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import app.branding.Branding
import app.domain.core.PanelState
import crow.theme.EmptyBranding
import com.selvozo.jupiter.theme.PanelVendor
import localization.StringProvider
import localization.StringResources

/**
 * Panel CompositionLocals
 */
val LocalStringProvider = staticCompositionLocalOf<StringProvider> { error("No StringProvider provided") }
/**
 * Like LocalStringProvider, reading this outside a provider throws instead of falling back. Being
 * static, a changed value recomposes the whole provided subtree.
 */
val LocalBranding = staticCompositionLocalOf<Branding> { error("No Branding provided") }
val LocalPanelState = staticCompositionLocalOf<PanelState> { error("No PanelState provided") }
/**
 * Unlike the other locals, vendor defaults to null and PanelTheme passes it through unchanged, so
 * readers must handle a missing vendor.
 */
val LocalPanelVendor = staticCompositionLocalOf<PanelVendor?> { null }

/**
 * Runs [content] with [PanelScope] as its receiver.
 */
@Composable
fun WithPanelScope(content: @Composable AppTheme.() -> Unit) {
    // Invokes the lambda with the AppTheme object as its receiver, so that object's members are
    // reachable unqualified inside content; no locals are provided here.
    AppTheme.content()
}

/**
 * Main Panel Theme Composable
 */
@Composable
fun PanelTheme(
    stringProvider: StringProvider?,
    branding: Branding?,
    vendor: PanelVendor?,
    panelState: PanelState?,
    isDarkOverride: Boolean,
    content: @Composable () -> Unit
) {
    // The Material scheme and the panel palette switch on the same flag, so Material components
    // and panel-specific colors always agree on the mode.
    val colorScheme = if (isDarkOverride) PanelColors.DarkColorScheme else PanelColors.LightColorScheme
    val panelColors = if (isDarkOverride) PanelColors.darkColors else PanelColors.lightColors

    // A null provider becomes one built from the current Context, so strings resolve against
    // whatever Context the composition runs in.
    val normalizedStringProvider = stringProvider ?: StringResources(LocalContext.current)
    val normalizedBranding = branding ?: EmptyBranding()
    // Null state becomes NoPanel, so any reader of LocalPanelState gets a non-null value.
    val normalizedPanelState = panelState ?: PanelState.NoPanel

    // LocalContentColor is set so that text and icons without an explicit color default to the
    // panel's primary foreground.
    CompositionLocalProvider(
        PanelColors.LocalPanelColors provides panelColors,
        PanelDimens.LocalPanelDimens provides PanelDimens.Default,
        LocalStringProvider provides normalizedStringProvider,
        LocalContentColor provides panelColors.foreground.primary,
        LocalBranding provides normalizedBranding,
        LocalPanelState provides normalizedPanelState,
        LocalPanelVendor provides vendor
    ) {
        // MaterialTheme sits inside the providers, so content sees the panel locals and the chosen
        // scheme. Only colors are passed, so typography and shapes stay at Material defaults.
        MaterialTheme(
            colorScheme = colorScheme,
            content = content
        )
    }
}

/**
 * Automatic theme detection composable
 */
@Composable
fun AutoPanelTheme(
    stringProvider: StringProvider?,
    branding: Branding? = null,
    vendor: PanelVendor? = null,
    panelState: PanelState? = null,
    isDarkOverride: Boolean = isDarkTheme(),
    content: @Composable () -> Unit
) {
    // Forwards unchanged. The work is in the defaults: isDarkOverride is evaluated from
    // isDarkTheme at the call site during composition.
    PanelTheme(
        stringProvider = stringProvider,
        branding = branding,
        vendor = vendor,
        panelState = panelState,
        isDarkOverride = isDarkOverride,
        content = content
    )
}

/**
 * Panel theme with default branding, vendor and panel state
 */
@Composable
fun PanelSurface(
    stringProvider: StringProvider?,
    isDarkOverride: Boolean,
    content: @Composable () -> Unit
) {
    // Null branding, vendor and state become EmptyBranding, no vendor and NoPanel inside
    // PanelTheme.
    PanelTheme(
        stringProvider = stringProvider,
        branding = null,
        vendor = null,
        panelState = null,
        isDarkOverride = isDarkOverride,
        content = content
    )
}

/**
 * [PanelSurface] with automatic theme detection
 */
@Composable
fun AutoPanelSurface(
    stringProvider: StringProvider?,
    isDarkOverride: Boolean = isDarkTheme(),
    content: @Composable () -> Unit
) {
    PanelSurface(stringProvider = stringProvider, isDarkOverride = isDarkOverride, content = content)
}

/**
 * Follows the app's forced night mode, or the system setting when none is forced.
 */
@Composable
fun isDarkTheme(): Boolean {
    // The night mode is a static read, not observed state, so changing it takes effect only when
    // this function recomposes.
    return when (AppCompatDelegate.getDefaultNightMode()) {
        // Only the explicit NO and YES modes override the system; every other value, including
        // follow-system, falls through to isSystemInDarkTheme.
        AppCompatDelegate.MODE_NIGHT_NO -> false
        AppCompatDelegate.MODE_NIGHT_YES -> true
        else -> isSystemInDarkTheme()
    }
}
