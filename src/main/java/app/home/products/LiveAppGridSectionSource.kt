@file:JvmName("LiveAppGridSectionKt")

package app.home.products

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.home.actions.SmartPlugHandler
import app.panel.ui.AppTheme
import app.paging.withTestTag
import logging.Logger
import com.selvozo.crow.home.allefen.annex.model.LiveAppAnnexUiModel
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel
import com.selvozo.crow.home.allefen.humidity.model.WelvaRioUiModel
import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel
import com.selvozo.jupiter.models.liveapp.LiveAppState
import com.selvozo.utils.displaymetrics.Density
import com.selvozo.utils.displaymetrics.DisplayScale
import com.selvozo.utils.displaymetrics.FontScale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * Renders the products as a lazy grid with enabled products first. An empty list produces only a
 * log line and no grid.
 */
@Composable
internal fun LiveAppGridSection(
    products: ImmutableList<MiniAppItemModel>,
    onTypeSelected: SmartPlugHandler,
    annexState: StateFlow<LiveAppState<LiveAppAnnexUiModel>>,
    onAnnexToggle: (Boolean) -> Unit,
    temperatureState: LiveAppState<TemperatureLiveAppUiModel>,
    lockState: LiveAppState<LiveAppLockItemModel>,
    onLockChanged: (LiveAppLockItemModel, Boolean) -> Unit,
    humidityState: LiveAppState<WelvaRioUiModel>,
) {
    if (products.isEmpty()) {
        Logger.error("The list of products is empty!")
        return
    }
    val size = products.size
    Logger.error("We have found $size products in the list")
    // sortedWith returns a new list and leaves products untouched.
    val sortedProducts = products.sortedWith(EnabledFirstComparator<MiniAppItemModel>())
    // Enabled items sort first, so indices below enabledCount are exactly the enabled ones. For
    // example, 5 products with 3 enabled puts the enabled items at indices 0 to 2.
    val enabledCount = sortedProducts.count { it.liveAppMode }
    val needLargeLayout = needsLargeLayout()
    // The large layout uses 3 columns and any other layout uses 4. For example, 12 products fill
    // 4 rows or 3 rows.
    val column = if (needLargeLayout) 3 else 4
    val spacing = 8.dp
    // Padding is applied to the start, end and bottom only. The top edge gets none.
    val contentPadding = PaddingValues(start = spacing, end = spacing, bottom = spacing)
    val modifier = Modifier
        .background(color = AppTheme.colors.background.primary, shape = RectangleShape)
        .fillMaxWidth(fraction = 1f)
        .withTestTag("MiniAppGridItems")
    // The large layout draws each live app expanded across the full width; otherwise a live app
    // spans 2 columns, and when their count is odd the 2 columns beside the last one hold up to
    // 4 mini apps grouped in one square (e.g. enabledCount 3 groups 4, enabledCount 2 none).
    val expanded = needLargeLayout
    val span = if (needLargeLayout) column else 2
    val grouped = if (needLargeLayout) 0 else (enabledCount % 2) * 4
    val groupCount = minOf(sortedProducts.size - enabledCount, grouped)
    val group = sortedProducts.subList(enabledCount, enabledCount + groupCount)
    val remainingItems = sortedProducts.subList(enabledCount + groupCount, sortedProducts.size)
    LazyVerticalGrid(
        columns = GridCells.Fixed(column),
        modifier = modifier,
        contentPadding = contentPadding,
    ) {
        // Each enabled product is its own item, keyed by its type.
        sortedProducts.take(enabledCount).forEach { item ->
            item(key = item.product.type.toString(), span = { GridItemSpan(span) }) {
                LiveAppLazyItem(
                    expanded, item, onTypeSelected, annexState, AppTheme, onAnnexToggle,
                    temperatureState, lockState, onLockChanged, humidityState,
                )
            }
        }
        if (groupCount > 0) {
            item(span = { GridItemSpan(span) }) {
                ProductListColumn(group, AppTheme, onTypeSelected)
            }
        }
        if (remainingItems.isNotEmpty()) {
            items(
                count = remainingItems.size,
                key = { index -> remainingItems[index].product.type.hashCode() },
            ) { index ->
                MiniAppItemRenderer(remainingItems, AppTheme, onTypeSelected, index)
            }
        }
    }
}

/**
 * Whether the system font and display size settings call for the large layout: above a small
 * screen, a default font needs at least a LARGER display, a large font a LARGE one and the
 * largest font any display from DEFAULT up; on a small screen a LARGE font is enough.
 */
@Composable
@ReadOnlyComposable
internal fun needsLargeLayout(): Boolean {
    val configuration = LocalConfiguration.current
    val fontScale = FontScale.of(configuration)
    val displayScale = DisplayScale.of(configuration)
    if (fontScale == FontScale.DEFAULT && displayScale >= DisplayScale.LARGER) return true
    return if (Density.of(configuration) > Density.SMALL) {
        (fontScale == FontScale.LARGE && displayScale >= DisplayScale.LARGE) ||
            (fontScale == FontScale.LARGEST && displayScale >= DisplayScale.DEFAULT)
    } else {
        fontScale >= FontScale.LARGE
    }
}
