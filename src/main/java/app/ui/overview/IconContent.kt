/*
 * Draws an icon in a borderless styled box with small padding. The box uses the Alert variant for
 * errors and White otherwise.
 */
package app.ui.overview

import androidx.compose.runtime.Composable
import app.ui2.BannerVariant
import app.ui2.ComposeWidgets.StyledButtonBox
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.panel.ui.HeaderSpacing

@Composable
internal fun IconContent(iconId: Int, isError: Boolean) {
    StyledButtonBox(
        style =
        if (isError) BannerVariant.Alert
        else BannerVariant.White,
        borderWidth = 0f,
        modifier = Modifier,
        padding = PaddingValues(HeaderSpacing.Small),
    ) { Icon(painterResource(iconId), contentDescription = null) }
}
