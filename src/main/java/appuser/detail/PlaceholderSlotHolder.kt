/*
 * Provides three ready-made composable slots: two white-variant banners that differ only in their
 * icon, info or alert, and one slot that draws nothing.
 */
package appuser.detail

import androidx.compose.runtime.Composable
import app.ui2.BannerVariant
import app.ui2.ComposeWidgets
import com.selvozo.R

internal object PlaceholderSlotHolder {

    val placeholderSlot: @Composable () -> Unit = {
        ComposeWidgets.IntegerTextBlock(
            variant = BannerVariant.WhiteVariant,
            iconId = R.drawable.inline_info_icon_24dp
        )
    }

    val warningSlot: @Composable () -> Unit = {
        ComposeWidgets.IntegerTextBlock(
            variant = BannerVariant.WhiteVariant,
            iconId = R.drawable.alert_noarrow_24dp
        )
    }

    /**
     * Lets a caller fill a required slot without emitting any UI.
     */
    val emptySlot: @Composable () -> Unit = {}
}
