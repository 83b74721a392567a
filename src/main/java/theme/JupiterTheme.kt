package theme

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import app.branding.Branding
import app.panel.ui.AppColors
import app.panel.ui.AppTheme
import app.panel.ui.AppTypography
import app.panel.ui.LocalAppStrings
import app.panel.ui.ProvideContent
import crow.branding.LocalBranding
import localization.StringProvider

/**
 * The app theme for a screen: the strings of the content come from [translationService] (the
 * downloaded translations) and [branding] is provided as LocalBranding.
 */
@Composable
fun JupiterTheme(
    translationService: StringProvider?,
    branding: Branding? = null,
    content: @Composable AppTheme.() -> Unit
) {
    CompositionLocalProvider(
        LocalAppStrings provides translationService,
        LocalBranding provides branding
    ) {
        ProvideContent(content)
    }
}

/**
 * What the content of [JupiterTheme] reads: the colours and text styles of [AppTheme], and strings.
 */
object JupiterTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = AppTheme.colors

    val typography: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = AppTheme.typography

    @Composable
    @ReadOnlyComposable
    fun string(@StringRes id: Int): String = AppTheme.string(id)

    @Composable
    @ReadOnlyComposable
    fun translate(@StringRes id: Int): String = AppTheme.string(id)
}
