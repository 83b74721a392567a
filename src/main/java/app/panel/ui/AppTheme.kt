/*
 * Gives the screens one entry point to the theme of the current composition. Colours and
 * typography are rebuilt from MaterialTheme on each read, and branding comes from LocalBranding.
 * Strings come from LocalAppStrings when a provider is set, and from Android string resources
 * otherwise. Many methods are aliases of a few getters, and every id-based string method ends in
 * resolve, so they all return the same text for the same id and arguments. Every member is a
 * read-only composable, so it must be called during composition.
 */
package app.panel.ui

import androidx.annotation.StringRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import app.branding.Branding
import crow.branding.LocalBranding
import crow.theme.EmptyBranding
import com.selvozo.R
import localization.StringProvider
import localization.StringResources

/**
 * The downloaded translations of the enclosing JupiterTheme; null where there is none, and the
 * strings then come from the string resources.
 */
val LocalAppStrings = staticCompositionLocalOf<StringProvider?> { null }

/**
 * The theme as the screens read it: colours, text styles and strings of the current composition.
 * JupiterContext and ProvideContent run their content with this object as the receiver.
 */
object AppTheme {
    /**
     * Each read builds a new AppColors from the current colour scheme, so a scheme change is seen
     * on the next recomposition.
     */
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = AppColors(MaterialTheme.colorScheme)

    val typography: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = AppTypography(MaterialTheme.typography)

    /** The branding that JupiterTheme provides; outside one, EmptyBranding, as PanelTheme does. */
    val branding: Branding
        /**
         * LocalBranding may hold null, and this getter then returns a new EmptyBranding on each
         * read.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalBranding.current ?: EmptyBranding()

    /**
     * The function forms here and below return the same values as the properties of matching name.
     */
    @Composable
    @ReadOnlyComposable
    fun branding(): Branding = branding

    @Composable
    @ReadOnlyComposable
    fun colors(): AppColors = colors

    @Composable
    @ReadOnlyComposable
    fun typography(): AppTypography = typography

    /**
     * This method and the other id-based string methods below differ only in name. Each one
     * forwards id and formatArgs to resolve.
     */
    @Composable
    @ReadOnlyComposable
    fun string(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    @Composable
    @ReadOnlyComposable
    fun stringResource(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    @Composable
    @ReadOnlyComposable
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    /**
     * getStringById passes no arguments, so when translations are present it takes resolve's
     * unformatted path.
     */
    @Composable
    @ReadOnlyComposable
    fun getStringById(@StringRes id: Int): String = resolve(id, emptyArray())

    @Composable
    @ReadOnlyComposable
    fun translate(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    @Composable @ReadOnlyComposable fun localizedString(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    @Composable
    @ReadOnlyComposable
    fun text(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    @Composable
    @ReadOnlyComposable
    fun stringOf(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    @Composable
    @ReadOnlyComposable
    fun resolveString(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    @Composable
    @ReadOnlyComposable
    fun formattedString(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    @Composable
    @ReadOnlyComposable
    fun resourceString(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    @Composable
    @ReadOnlyComposable
    fun formatString(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    @Composable
    @ReadOnlyComposable
    fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    @Composable
    @ReadOnlyComposable
    fun formattedStringResource(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    @Composable
    @ReadOnlyComposable
    @JvmName("getColorsOf")
    fun getColors(): AppColors = colors

    @Composable
    @ReadOnlyComposable
    @JvmName("getTypographyOf")
    fun getTypography(): AppTypography = typography

    /** The strings of the current composition: the downloaded translations, else the string resources. */
    val strings: StringProvider
        @Composable
        @ReadOnlyComposable
        get() = stringProvider()

    /** The same strings as [strings], under the name some screens use. */
    val resources: StringProvider
        @Composable
        @ReadOnlyComposable
        get() = stringProvider()

    @Composable
    @ReadOnlyComposable
    fun resources(): StringProvider = stringProvider()

    @Composable
    @ReadOnlyComposable
    fun label(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    @Composable
    @ReadOnlyComposable
    fun getStringResource(@StringRes id: Int, vararg formatArgs: Any): String = resolve(id, formatArgs)

    /** The app's name in the current strings. */
    val appName: String
        /**
         * appName goes through resolve with no arguments, so downloaded translations can change
         * it.
         */
        @Composable
        @ReadOnlyComposable
        get() = resolve(R.string.app_name, emptyArray())

    @Composable
    @ReadOnlyComposable
    fun appName(): String = appName

    /**
     * When LocalAppStrings holds null, each call makes a new StringResources around the current
     * Context. strings and resources both return this result.
     */
    @Composable
    @ReadOnlyComposable
    fun stringProvider(): StringProvider = LocalAppStrings.current ?: StringResources(LocalContext.current)

    @Composable
    @ReadOnlyComposable
    private fun resolve(id: Int, formatArgs: Array<out Any>): String {
        // Without a provider, every request goes to Compose's stringResource, which formats with
        // the arguments. With a provider, no arguments calls getStringById and any arguments call
        // getFormattedStringById. For example, with translations set, string(id) reads
        // getStringById, while string(id, 3) calls getFormattedStringById with 3.
        val strings = LocalAppStrings.current
        return when {
            // The fully qualified name is needed because inside AppTheme a plain stringResource
            // call would bind to this object's own stringResource member.
            strings == null -> androidx.compose.ui.res.stringResource(id, *formatArgs)
            // An empty argument array takes this branch, never the formatted one.
            formatArgs.isEmpty() -> strings.getStringById(id)
            else -> strings.getFormattedStringById(id, *formatArgs)
        }
    }
}
