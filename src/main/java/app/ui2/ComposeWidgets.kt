/*
 * Provides composable building blocks for banner-styled boxes, icons and labels. IntegerTextBlock
 * turns a resource id into a painter for StyledTextBlock. StyledTextBlock either tints an icon by
 * BannerVariant inside StyledButtonBox or, when it has no painter, falls back to StringTextBlock,
 * which renders through LabelledContent. StyledButtonBox, StyledTextBlock and StringTextBlock each
 * run their body inside PanelComposables.ProvideContent, while BorderedBox is a centred, rounded,
 * colored box on its own.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.BoxDimens
import app.panel.ui.IconDimens
import app.panel.ui.PanelComposables
import app.panel.ui.PanelDefaults

object ComposeWidgets {

    /**
     * Colors are ARGB Longs, so 0xFF000000 is opaque black, and sizes are Floats read as dp.
     * Children read contentColor as LocalContentColor, so they pick it up, for example as Icon's
     * default tint.
     */
    @Composable
    fun BorderedBox(
        width: Float,
        backgroundColor: Long,
        cornerRadius: Float,
        contentColor: Long,
        modifier: Modifier,
        padding: PaddingValues,
        content: @Composable () -> Unit
    ) {
        // Padding comes first, so it lies outside the rounded background. With width 40 and 8dp
        // horizontal padding, the box takes 56dp in total but paints only the inner 40dp.
        Box(
            modifier = modifier
                .padding(padding)
                .width(width.dp)
                .background(Color(backgroundColor), RoundedCornerShape(cornerRadius.dp)),
            contentAlignment = Alignment.Center
        ) {
            CompositionLocalProvider(LocalContentColor provides Color(contentColor)) {
                content()
            }
        }
    }

    /**
     * SnackbarContentColorLambda takes style, borderWidth, elevation, modifier, padding, content,
     * enabled, which is not this signature's order, so a new parameter must go in its matching
     * position there.
     */
    @Composable
    fun StyledButtonBox(
        style: BannerVariant,
        borderWidth: Float,
        modifier: Modifier,
        enabled: Boolean = true,
        padding: PaddingValues,
        elevation: Float = PanelDefaults.elevation,
        content: @Composable () -> Unit
    ) {
        PanelComposables.ProvideContent {
            SnackbarContentColorLambda(
                style, borderWidth, elevation, modifier, padding, content, enabled
            )
        }
    }

    /**
     * The painter is drawn as a square icon of width dp, and height is passed on as
     * StyledButtonBox's borderWidth, with elevation left at its default.
     */
    @Composable
    fun StyledTextBlock(
        painter: Painter?,
        style: BannerVariant,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        width: Float,
        height: Float,
        padding: PaddingValues = PaddingValues(0.dp)
    ) {
        PanelComposables.ProvideContent {
            if (painter != null) {
                // Alert, Black, Note and Success share brand primary, Grey and White share neutral
                // secondary, Caution uses warning primary and Custom brings its own iconTint; a
                // new variant needs a branch here.
                val color = when (style) {
                    BannerVariant.Alert -> AppTheme.colors.brand.primary
                    BannerVariant.Black -> AppTheme.colors.brand.primary
                    BannerVariant.Caution -> AppTheme.colors.warning.primary
                    BannerVariant.Grey -> AppTheme.colors.neutral.secondary
                    BannerVariant.Note -> AppTheme.colors.brand.primary
                    BannerVariant.Success -> AppTheme.colors.brand.primary
                    BannerVariant.White -> AppTheme.colors.neutral.secondary
                    is BannerVariant.Custom -> style.iconTint
                }
                StyledButtonBox(
                    style, height, modifier, enabled, padding
                ) {
                    androidx.compose.material3.Icon(painter, null, Modifier.size(width.dp), tint = color)
                }
            } else {
                // Without a painter a "?" placeholder is shown instead of the icon.
                StringTextBlock(
                    "?",
                    BannerVariant.White,
                    width = height
                )
            }
        }
    }

    /**
     * Text is used as a resource id, and text!! throws on null. Since painterResource always
     * returns a painter, the "?" fallback in StyledTextBlock is never reached from here.
     */
    @Composable
    fun IntegerTextBlock(
        text: Int?,
        style: BannerVariant,
        modifier: Modifier = Modifier,
        width: Float = IconDimens.iconSize,
        height: Float = BoxDimens.boxSize,
        enabled: Boolean = true,
        padding: PaddingValues = PaddingValues(0.dp),
    ) {
        val painter = painterResource(text!!)
        StyledTextBlock(painter, style, modifier, enabled, width, height, padding)
    }

    /**
     * Width becomes LabelledContent's size and height its minWidth, both in dp; height defaults to
     * PanelDefaults.elevation.
     */
    @Composable
    fun StringTextBlock(
        text: String,
        style: BannerVariant,
        modifier: Modifier = Modifier,
        width: Float,
        height: Float = PanelDefaults.elevation,
        padding: PaddingValues = PaddingValues(0.dp),
    ) {
        // The arguments are passed by name to LabelledContent.
        PanelComposables.ProvideContent {
            LabelledContent(
                label = text,
                type = style,
                size = width.dp,
                contentPadding = padding,
                minWidth = height.dp,
                modifier = modifier
            )
        }
    }
}
