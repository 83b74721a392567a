/*
 * Maps a BannerVariant to a background color and a content color from the theme, then draws the
 * given content in ComposeWidgets.BorderedBox with those colors. Each fixed variant takes both
 * colors from AppTheme.colors. Custom supplies its own backgroundColor and iconTint.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import app.panel.ui.AppTheme

// Picks the background and content colors for the variant; the background is dimmed when disabled.
@Composable
fun SnackbarContentColorLambda(
    variant: BannerVariant,
    borderWidth: Float,
    elevation: Float,
    modifier: Modifier,
    shape: PaddingValues,
    content: @Composable () -> Unit,
    enabled: Boolean
) {
        val colors = AppTheme.colors
        val background = when (variant) {
            BannerVariant.Alert -> colors.error.primary
            BannerVariant.Caution -> colors.warning.primary
            BannerVariant.Success -> colors.success.primary
            BannerVariant.Note -> colors.info.background
            BannerVariant.White -> colors.surface.primary
            BannerVariant.Black -> colors.content.primary
            BannerVariant.Grey -> colors.background.secondary
            is BannerVariant.Custom -> variant.backgroundColor
        }
        // Only the background fades when disabled. For example, Alert with enabled false gives
        // colors.error.primary at alpha 0.5, while its content color stays colors.onError.
        val color = if (!enabled) {
            background.copy(alpha = 0.5f)
        } else {
            background
        }
        // Both when blocks are expressions, so each must cover every variant, and a new
        // BannerVariant without a branch fails to compile.
        val contentColor = when (variant) {
            BannerVariant.Alert -> colors.onError
            BannerVariant.Caution -> colors.onWarning
            BannerVariant.Success -> colors.content.inverse
            BannerVariant.Note -> colors.content.primary
            BannerVariant.White -> colors.onSurface
            BannerVariant.Black -> colors.content.inverse
            BannerVariant.Grey -> colors.content.primary
            is BannerVariant.Custom -> variant.iconTint
        }
        // Both colors are handed over as ARGB ints widened to Long.
        ComposeWidgets.BorderedBox(
            borderWidth,
            color.toArgb().toLong(),
            elevation,
            contentColor.toArgb().toLong(),
            modifier,
            shape,
            content
        )
}
