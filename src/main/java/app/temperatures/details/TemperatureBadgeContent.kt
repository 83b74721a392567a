/*
 * Renders an alert badge through the shared text block, styled by the alert level, and gives it a
 * test tag that marks the activated state.
 */
package app.temperatures.details

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.Dimens
import app.ui2.BannerVariant
import app.ui2.ComposeWidgets

@Composable
fun TemperatureBadgeContent(
    tag: String,
    alertLevel: BannerVariant,
    @DrawableRes icon: Int
) {
    // Only Caution adds the activated suffix: tag "T" yields "T.Badge.Activated", and any other
    // variant yields "T.Badge".
    val testTag = when (alertLevel) {
        BannerVariant.Caution -> "$tag.Badge.Activated"
        else -> "$tag.Badge"
    }
    ComposeWidgets.IntegerTextBlock(
        text = icon,
        style = alertLevel,
        modifier = Modifier.testTag(testTag),
        width = Dimens.PaddingSmall.value,
        padding = PaddingValues(horizontal = 11.dp, vertical = 4.dp)
    )
}
