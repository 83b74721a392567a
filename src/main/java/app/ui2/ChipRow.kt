/*
 * Lays out badges in one row, sorted by the title of their style, and shows only as many as the
 * measured width allows. The row reports its own width into state through onSizeChanged, so layout
 * is a feedback loop. The first pass works with width 0, and the next recomposition uses the real
 * size.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import app.design.BadgeDimens
import app.design.IconDimens
import kotlin.math.max

val itemSpacing = 12.dp

/**
 * Shows as many badges as fit the row width; the badges that do not fit are
 * summarized as "+N", styled after the most severe hidden one.
 */
@Composable
fun ChipRow(list: List<CountedItem>, modifier: Modifier) {
    val density = LocalDensity.current
    // Starts at 0, so the first pass shows one badge, plus "+N" if there are more items. The
    // measured width in pixels then triggers a recount.
    var remainingWidth by remember { mutableIntStateOf(0) }
    val visibleList = list.sortedWith(CountedItemComparator<CountedItem>())
    Row(
        modifier = modifier.fillMaxWidth().onSizeChanged { remainingWidth = it.width },
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.Bottom
    ) {
        // n badges need n*badge + (n-1)*spacing, so one extra spacing is added before dividing.
        // For example, with 12px spacing, 40px badges and a 200px width, 212/52 gives 4, which
        // uses 196px.
        val fittingCount = with(density) {
            ((itemSpacing.toPx() + remainingWidth) / (itemSpacing.toPx() + BadgeDimens.size.toPx())).toInt()
        }
        // At least one badge is always shown, even in a row too narrow for it.
        var maxItemCount = max(fittingCount, 1)
        // Leave room for the "+N" badge when not all items fit.
        if (visibleList.size > maxItemCount) {
            // For example, with 6 items and 4 fitting, 3 badges are shown and the fourth slot
            // holds "+3".
            maxItemCount--
        }
        val rightMostItemCount = max(0, visibleList.size - maxItemCount)
        visibleList.take(maxItemCount).forEach { item ->
            IntegerTextBlock(item.iconId, item.style, iconSize = IconDimens.size, badgeSize = BadgeDimens.size)
        }
        if (rightMostItemCount > 0) {
            // The styles of the hidden items, with duplicates collapsed.
            val miniBoxList = visibleList.takeLast(rightMostItemCount).map { it.style }.toSet()
            // Alert outranks Caution, and any other style falls back to White.
            val style = when {
                miniBoxList.contains(BannerVariant.Alert) -> BannerVariant.Alert
                miniBoxList.contains(BannerVariant.Caution) -> BannerVariant.Caution
                else -> BannerVariant.White
            }
            // The empty semantics block hides the "+N" text from accessibility services.
            StringTextBlock(
                "+$rightMostItemCount",
                style,
                Modifier.clearAndSetSemantics { },
                badgeSize = BadgeDimens.size
            )
        }
    }
}
