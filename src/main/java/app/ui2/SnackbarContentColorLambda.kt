package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ContactsTheme

// Picks the background and content colors for the variant; the background is dimmed when disabled.
class SnackbarContentColorLambda(
    private val variant: BannerVariant,
    private val borderWidth: Float,
    private val elevation: Float,
    private val modifier: Modifier,
    private val shape: G.O_2,
    private val content: @Composable () -> Unit,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        val variant = this.variant
        // Both whens are expressions over every BannerVariant, so a new variant must be mapped in
        // each. Custom supplies its own colors.
        val background = when (variant) {
            BannerVariant.Alert -> ContactsTheme.colors.brand.alert
            BannerVariant.Primary -> ContactsTheme.colors.brand.primary
            BannerVariant.Surface -> ContactsTheme.colors.surface.main
            BannerVariant.Secondary -> ContactsTheme.colors.neutral.muted
            BannerVariant.Warning -> ContactsTheme.colors.brand.warning
            BannerVariant.Success -> ContactsTheme.colors.success.main
            BannerVariant.Inverted -> ContactsTheme.colors.neutral.light
            is BannerVariant.Custom -> variant.background
        }
        // When disabled, the background alpha is set to 0.5 whatever its own alpha was. The
        // content color is not dimmed.
        val color = if (!this.enabled) {
            background.copy(alpha = 0.5f)
        } else {
            background
        }
        val contentColor = when (variant) {
            BannerVariant.Alert -> ContactsTheme.colors.neutral.light
            BannerVariant.Primary -> ContactsTheme.colors.neutral.light
            BannerVariant.Surface -> ContactsTheme.colors.onSurface
            BannerVariant.Secondary -> ContactsTheme.colors.brand.dark
            BannerVariant.Warning -> ContactsTheme.colors.neutral.light
            BannerVariant.Success -> ContactsTheme.colors.neutral.light
            BannerVariant.Inverted -> ContactsTheme.colors.brand.dark
            is BannerVariant.Custom -> variant.contentColor
        }
        // Arguments are positional, so their order must match BorderedBox's parameters.
        BorderedBox(
            this.borderWidth,
            color,
            this.elevation,
            contentColor,
            this.modifier,
            this.shape,
            this.content
        )
    }
}
