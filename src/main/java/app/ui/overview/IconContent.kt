package app.ui.overview

import androidx.compose.runtime.Composable
import app.ui2.BannerVariant
import app.ui2.StyledButtonBox
import app.ui2.theme.ErrorStatus
import app.panel.ui.HeaderSpacing

/**
 * The alert variant is used when isError is set, otherwise the white variant.
 */
@Composable
internal fun IconContent(iconId: Int, isError: Boolean) {
    StyledButtonBox(
        iconId = iconId,
        buttonVariant =
        if (isError) BannerVariant.AlertVariant
        else BannerVariant.WhiteVariant,
        imagePadding = HeaderSpacing.Small,
        shape = ErrorStatus.Default,
    )
}
