package app.temperatures.details

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.Dimens
import app.panel.ui.Radii
import app.ui2.BannerVariant
import app.ui2.BorderedBox

@Composable
fun TemperatureBadgeContent(
    tag: String,
    alertLevel: BannerVariant,
    @DrawableRes icon: Int
) {
    // Only CautionVariant adds ".Activated", so tests can tell a crossed threshold apart; White
    // and Grey share the plain tag.
    val testTag = when (alertLevel) {
        BannerVariant.CautionVariant -> "$tag.Badge.Activated"
        else -> "$tag.Badge"
    }
    BorderedBox(
        icon = icon,
        alertLevel = alertLevel,
        modifier = Modifier.testTag(testTag),
        size = Dimens.PaddingSmall,
        cornerRadius = Radii.Small,
        contentPadding = PaddingValues(horizontal = 11.dp, vertical = 4.dp)
    )
}
