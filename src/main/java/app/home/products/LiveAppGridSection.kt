/*
 * Composes the live-app section as a fixed-column LazyVerticalGrid, with the AppTheme supplied on
 * each call and every other input held as a field. An empty products list is logged and draws
 * nothing. Otherwise, products are sorted with liveAppMode items first, enabled items are counted,
 * and the column count follows the window size. All fields plus the theme feed a
 * LiveAppGridContent, which is remembered and rebuilt only when one of those inputs reports a
 * change. That content is then passed to the grid.
 */
package app.home.products

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.home.actions.SmartPlugHandler
import app.panel.ui.AppTheme
import app.panel.diff.ResponsiveLayoutHelper
import app.ui.withTestTag
import app.util.Logger2
import com.selvozo.crow.home.allefen.annex.model.LiveAppAnnexUiModel
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel
import com.selvozo.crow.home.allefen.humidity.model.WelvaRioUiModel
import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel
import com.selvozo.jupiter.models.liveapp.LiveAppState
import collections.b_2
import qi.j0_2

/**
 * Every field is forwarded unchanged to LiveAppGridContent; products is the only one also read
 * directly here.
 */
internal class LiveAppGridSection(
    private val products: b_2<MiniAppItemModel>,
    private val onTypeSelected: SmartPlugHandler,
    private val annexState: j0_2<LiveAppState<LiveAppAnnexUiModel>>,
    private val onAnnexToggle: (Boolean) -> Unit,
    private val temperatureState: LiveAppState<TemperatureLiveAppUiModel>,
    private val lockState: LiveAppState<LiveAppLockItemModel>,
    private val onLockChanged: (LiveAppLockItemModel, Boolean) -> Unit,
    private val humidityState: LiveAppState<WelvaRioUiModel>,
) : Function3<AppTheme, Composer, Int, Unit> {
    override fun invoke(
        stringResolver: AppTheme,
        `$composer`: Composer,
        changed1: Int
    ) {
        var `$dirty` = changed1
        // When the caller left the theme's bits 1-2 zero, the composer is asked. With bit 8 clear
        // it compares by equality through changed; with bit 8 set it compares by instance. The
        // result is 4 for changed or 2 for unchanged.
        if (changed1 and 6 == 0) {
            val themeChanged = if (`$dirty` and 8 == 0) {
                `$composer`.changed(stringResolver)
            } else {
                `$composer`.changedInstance(stringResolver)
            }
            `$dirty` = `$dirty` or if (themeChanged) 4 else 2
        }
        // The skip decision reads only $dirty and the composer's skipping flag. With bit 0 clear,
        // the theme marked unchanged (2) and bit 4 set, a skipping composer keeps the previous
        // section.
        if (`$dirty` and 0x13 == 0x12 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // An empty list composes nothing, not even an empty grid; both cases log through
            // Logger2.e.
            if (products.isEmpty()) {
                Logger2.e("The list of products is empty!")
            } else {
                val size = products.size
                Logger2.e("We have found $size products in the list")
                // Example: [A live=false, B live=true, C live=false] sorts to [B, A, C].
                val sortedProducts = products.sortedWith(EnabledFirstComparator<MiniAppItemModel>())
                // enabledCount depends on isEnabled alone, which the sort does not look at.
                val enabledCount = sortedProducts.count { it.isEnabled }
                // dirtyTheme keeps the theme's three change bits; the value 4 means reported
                // changed and is tested when deciding whether to rebuild content.
                val dirtyTheme = `$dirty` and 0xe
                val needLargeLayout = ResponsiveLayoutHelper.needsLargeLayout(stringResolver.windowSize(`$composer`))
                // A window that needs the large layout gets 3 fixed columns; any other window gets
                // 4.
                val column = if (needLargeLayout) 3 else 4
                val spacing = 8.dp
                // There is no top padding; start, end and bottom each get 8 dp.
                val contentPadding = PaddingValues(
                    start = spacing,
                    end = spacing,
                    bottom = spacing
                )
                val columns = GridCells.Fixed(column)
                val backgroundColor = stringResolver.colors(`$composer`).background
                var modifier: Modifier = Modifier
                modifier = modifier.background(color = backgroundColor, shape = RectangleShape)
                modifier = modifier.fillMaxWidth(fraction = 1f)
                modifier = modifier.withTestTag("MiniAppGridItems")
                `$composer`.startReplaceableGroup(-1224400529)
                // Primitive inputs and callbacks are compared with changed, which tests equality;
                // the sorted list and the state holders are compared with changedInstance, which
                // tests identity.
                val invalid = `$composer`.changed(needLargeLayout) or
                    `$composer`.changed(column) or
                    `$composer`.changed(enabledCount) or
                    `$composer`.changedInstance(sortedProducts)
                val invalid1 = invalid or
                    `$composer`.changed(onTypeSelected) or
                    `$composer`.changedInstance(annexState)
                // The theme counts as changed when its bits equal 4, or, with bit 8 set, when it
                // is a different instance.
                val invalid2 = (dirtyTheme == 4 || (`$dirty` and 8 != 0 && `$composer`.changedInstance(stringResolver))) or
                    invalid1 or
                    `$composer`.changed(onAnnexToggle) or
                    `$composer`.changedInstance(temperatureState) or
                    `$composer`.changedInstance(lockState) or
                    `$composer`.changed(onLockChanged) or
                    `$composer`.changedInstance(humidityState)
                var content = `$composer`.rememberedValue()
                // content is rebuilt when any input changed or when nothing is stored yet
                // (Composer.Empty on first composition). Otherwise the previous LiveAppGridContent
                // instance is reused, so the grid receives the same content lambda.
                if (invalid2 || content == Composer.Empty) {
                    content = LiveAppGridContent(
                        needLargeLayout,
                        column,
                        enabledCount,
                        sortedProducts,
                        onTypeSelected,
                        annexState,
                        stringResolver,
                        onAnnexToggle,
                        temperatureState,
                        lockState,
                        onLockChanged,
                        humidityState
                    )
                    `$composer`.updateRememberedValue(content)
                }
                `$composer`.endReplaceableGroup()
                // content is cast to a LazyGridScope receiver lambda; at runtime the cast checks
                // only that it is a one-argument function.
                @Suppress("UNCHECKED_CAST")
                LazyVerticalGrid(
                    columns,
                    modifier,
                    null,
                    contentPadding,
                    null,
                    null,
                    null,
                    false,
                    null,
                    content as LazyGridScope.() -> Unit,
                    `$composer`,
                    0,
                    1012
                )
            }
        }
    }
}
