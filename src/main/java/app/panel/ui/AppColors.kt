/*
 * Derives the app's colour groups from a Material ColorScheme. The constructor reads each slot
 * once, so an instance is a snapshot of the scheme it was built from. A few colours are fixed and
 * do not follow the scheme: the WARNING and SUCCESS tones and the accent swatches. The group
 * classes below are plain data holders, and exactly two of them add a derived getter.
 */
package app.panel.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The colour groups the screens read through AppTheme.colors. Every slot is taken from the current
 * Material colour scheme, so light and dark follow the MaterialTheme that the content runs in.
 */
class AppColors(scheme: ColorScheme) {
    /**
     * Several text roles share one scheme colour: accent, action, highlight and link are all
     * primary. Giving one of them its own colour means changing its slot here.
     */
    val text = TextColors(
        primary = scheme.onBackground,
        secondary = scheme.onSurfaceVariant,
        accent = scheme.primary,
        action = scheme.primary,
        disabled = scheme.onSurface.copy(alpha = DISABLED_ALPHA),
        highlight = scheme.primary,
        link = scheme.primary,
        subtle = scheme.onSurfaceVariant,
    )
    /**
     * content.warning is the fixed WARNING colour, not a scheme slot, so it stays the same in
     * light and dark schemes.
     */
    val content = ContentColors(
        primary = scheme.onSurface,
        secondary = scheme.onSurfaceVariant,
        tertiary = scheme.outline,
        quaternary = scheme.outlineVariant,
        accent = scheme.primary,
        disabled = scheme.onSurface.copy(alpha = DISABLED_ALPHA),
        error = scheme.error,
        highlight = scheme.primary,
        inverse = scheme.inverseOnSurface,
        link = scheme.primary,
        warning = WARNING,
    )
    /**
     * card and surface both read scheme.surface.
     */
    val background = BackgroundColors(
        primary = scheme.background,
        secondary = scheme.surfaceContainerLow,
        tertiary = scheme.surfaceContainerHigh,
        card = scheme.surface,
        divider = scheme.outlineVariant,
        surface = scheme.surface,
    )
    /**
     * surface.disabled uses the lower container alpha: 0.12 of onSurface, against 0.38 for
     * disabled text, content and foreground.
     */
    val surface = SurfaceColors(
        primary = scheme.surface,
        secondary = scheme.surfaceContainerLow,
        tertiary = scheme.surfaceContainerHigh,
        brand = scheme.primary,
        container = scheme.surfaceContainer,
        disabled = scheme.onSurface.copy(alpha = DISABLED_CONTAINER_ALPHA),
        divider = scheme.outlineVariant,
        variant = scheme.surfaceVariant,
    )
    val foreground = ForegroundColors(
        primary = scheme.onSurface,
        secondary = scheme.onSurfaceVariant,
        tertiary = scheme.outline,
        disabled = scheme.onSurface.copy(alpha = DISABLED_ALPHA),
        error = scheme.error,
    )
    val brand = BrandColors(primary = scheme.primary, secondary = scheme.secondary)
    /** Fill of the arm slider's handle at an armed stop. */
    val progressBackground = scheme.primary
    val icon = IconColors(primary = scheme.onSurface, error = scheme.error, inverse = scheme.inverseOnSurface)
    val neutral = NeutralColors(
        secondary = scheme.onSurfaceVariant,
        border = scheme.outline,
        divider = scheme.outlineVariant,
        iconBackground = scheme.surfaceVariant,
    )
    /** Outline of bordered controls, like the time picker's period selector. */
    val border = scheme.outline
    /**
     * These are single colours for callers that need a scheme slot outside a group.
     */
    val primary = scheme.primary
    val onSurface = scheme.onSurface
    val onError = scheme.onError
    /**
     * accent and brand are built from the same two slots, primary and secondary.
     */
    val accent = AccentColors(primary = scheme.primary, secondary = scheme.secondary)
    val palette = PaletteColors(
        primary = scheme.primary,
        secondary = scheme.secondary,
        text = scheme.onSurface,
        accent = scheme.primary,
        muted = scheme.surfaceVariant,
    )
    /**
     * Warning and success fills are their fixed colour at 0.12 alpha, which shows the same hue at
     * about an eighth of its opacity over whatever lies beneath.
     */
    val warning = StatusColors(primary = WARNING, background = WARNING.copy(alpha = STATUS_BACKGROUND_ALPHA))
    val success = StatusColors(primary = SUCCESS, background = SUCCESS.copy(alpha = STATUS_BACKGROUND_ALPHA))
    val status = StatusToneColors(primary = scheme.primary, secondary = scheme.secondary)
    /**
     * info and error take the scheme's container colours as backgrounds instead of an alpha copy.
     */
    val info = StatusColors(primary = scheme.primary, background = scheme.primaryContainer)
    val error = StatusColors(primary = scheme.error, background = scheme.errorContainer)
    val highlight = HighlightColors(main = scheme.primary, background = scheme.primaryContainer)
    /** Selected items: the text of a selected or editable row, and the fill of a selected segment. */
    val selection = SelectionColors(primary = scheme.primary, secondary = scheme.primaryContainer)
    /** Content drawn on a strong status fill, like the surface-coloured text on error and success fills. */
    val onWarning = scheme.surface
    /**
     * The warning on-colour is onWarning, which is itself scheme.surface.
     */
    val onStatus = OnStatusColors(warning = OnColors(primary = onWarning))
    /** The accent colours the appearance settings offer, from the app's own light palette (app.theme). */
    val accents = AccentSwatches(
        black = AccentSwatch(base = Color(0xFF0F0F0E)),
        blue = AccentSwatch(base = Color(0xFF66A8D8)),
        yellow = AccentSwatch(base = Color(0xFFF6A608)),
        red = AccentSwatch(base = Color(0xFFDB0812)),
        green = AccentSwatch(base = Color(0xFF107A6B)),
    )

    /**
     * The companion is private, so its constants are shared by every instance and are not visible
     * outside AppColors.
     */
    private companion object {
        // Material's alphas for disabled content and disabled containers.
        const val DISABLED_ALPHA = 0.38f
        const val DISABLED_CONTAINER_ALPHA = 0.12f
        // Status backgrounds use the same 0.12 as disabled containers, but as a separate constant,
        // so each value can change without affecting the other.
        const val STATUS_BACKGROUND_ALPHA = 0.12f
        val WARNING = Color(0xFFB26A00)
        val SUCCESS = Color(0xFF2E7D32)
    }
}

/**
 * defaultHigh is declared in the body, so it is left out of equals, hashCode and copy, and it
 * follows primary after a copy.
 */
data class TextColors(
    val primary: Color,
    val secondary: Color,
    val accent: Color,
    val action: Color,
    val disabled: Color,
    val highlight: Color,
    val link: Color,
    val subtle: Color,
) {
    /** Text of the highest emphasis (the automation tips sheet's title and status). */
    val defaultHigh: Color get() = primary
}

data class ContentColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val quaternary: Color,
    val accent: Color,
    val disabled: Color,
    val error: Color,
    val highlight: Color,
    val inverse: Color,
    val link: Color,
    val warning: Color,
)

data class BackgroundColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val card: Color,
    val divider: Color,
    val surface: Color,
)

data class SurfaceColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val brand: Color,
    val container: Color,
    val disabled: Color,
    val divider: Color,
    val variant: Color,
)

data class ForegroundColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val disabled: Color,
    val error: Color,
)

data class BrandColors(val primary: Color, val secondary: Color)

/**
 * defaultLow is primary at 0.6 alpha, computed on each read. Because it is declared in the body,
 * it is not part of equals or copy.
 */
data class IconColors(val primary: Color, val error: Color, val inverse: Color) {
    /** An icon of low emphasis (the automation tips sheet's progress mark). */
    val defaultLow: Color get() = primary.copy(alpha = 0.6f)
}

data class NeutralColors(
    val secondary: Color,
    val border: Color,
    val divider: Color,
    val iconBackground: Color,
)

data class AccentColors(val primary: Color, val secondary: Color)

data class PaletteColors(
    val primary: Color,
    val secondary: Color,
    val text: Color,
    val accent: Color,
    val muted: Color,
)

/**
 * StatusColors is shared by warning, success, info and error, and pairs a foreground colour with
 * its fill.
 */
data class StatusColors(val primary: Color, val background: Color)

data class StatusToneColors(val primary: Color, val secondary: Color)

data class HighlightColors(val main: Color, val background: Color)

data class SelectionColors(val primary: Color, val secondary: Color)

data class OnColors(val primary: Color)

/**
 * OnStatusColors holds only a warning entry.
 */
data class OnStatusColors(val warning: OnColors)

data class AccentSwatch(val base: Color)

data class AccentSwatches(
    val black: AccentSwatch,
    val blue: AccentSwatch,
    val yellow: AccentSwatch,
    val red: AccentSwatch,
    val green: AccentSwatch,
)
