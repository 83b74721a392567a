/*
 * Renders one lazy-list item from items[index] in one of two shapes, picked by kind. Kind 0 treats
 * the list as MiniAppItemModel grid cells and draws a MiniAppItem tile. Any other kind treats it
 * as TimeBasedRuleModel rows and draws a StatusBadgeRow. The untyped stringResolver and callback
 * are cast per branch: AppTheme and SmartPlugHandler for kind 0, DraraRixUiState and a Function1
 * otherwise. A mismatched pair therefore throws ClassCastException on first render. Each branch
 * first completes the dirty mask for the scope and the index, then either composes or skips to the
 * group end.
 */
package app.home.products

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.automation.details.StatusBadgeRow
import app.automation.rules.DraraRixUiState
import app.home.actions.SmartPlugHandler
import app.home.components.MiniAppItem
import app.panel.ui.AppTheme
import app.paging.withTestTag
import com.selvozo.domain.automation.model.TimeBasedRuleModel

/**
 * kind must match the element type of items and the runtime types of stringResolver and callback;
 * nothing checks this before the casts below.
 */
internal class ItemsContentRenderer(
    private val items: List<*>,
    private val stringResolver: Any,
    private val callback: Function1<*, *>,
    private val kind: Int,
) : Function4<Any, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: Any,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        // Only 0 selects the grid tile; every other value falls through to the rule-row branch.
        when (kind) {
            0 -> {
                val LazyRow = p1 as LazyGridItemScope
                val index = p2
                val `$composer` = p3
                val `$dirty` = p4
                var `$dirty1` = `$dirty`
                // Bits 1-2 of the incoming mask carry the scope's change state. When the caller
                // left them zero, the composer is asked, and the result is 4 for changed or 2 for
                // unchanged.
                if (`$dirty` and 6 == 0) {
                    `$dirty1` = `$dirty1` or if (`$composer`.changed(LazyRow)) 4 else 2
                }
                // Bits 4-5 do the same for the index: 0x20 for changed, 0x10 for unchanged.
                if (`$dirty` and 0x30 == 0) {
                    `$dirty1` = `$dirty1` or if (`$composer`.changed(index)) 0x20 else 0x10
                }
                // shouldExecute receives bit 0 and whether the bits under 0x93 differ from 0x92.
                // For example, an unchanged scope (2) and an unchanged index (0x10) give 0x12, so
                // the first argument stays true unless p4 also supplied 0x80. Only then can the
                // body be skipped.
                if (`$composer`.shouldExecute((`$dirty1` and 0x93) != 0x92, `$dirty1` and 1)) {
                    val item = items[index] as MiniAppItemModel
                    `$composer`.startReplaceableGroup(1236810968)
                    var modifier = Modifier.aspectRatio(1f)
                    modifier = modifier.withTestTag("${item.product.type.displayName()}.Mini.App")
                    val product = item.product
                    val backgroundImage = product.type.iconResId()
                    val title = product.type.nameResId()
                    // The cast to AppTheme also smart-casts the private val for the description
                    // lookup on the next line.
                    val titleText = (stringResolver as AppTheme).getString(title, `$composer`, 0)
                    val descriptionText = stringResolver.getString(product.type.descriptionResId(), `$composer`, 0)
                    `$composer`.startReplaceableGroup(-1633490746)
                    val handler = callback as SmartPlugHandler
                    // The click action is rebuilt only when the handler differs or the item is
                    // another instance; otherwise the remembered ProductTypeSelectAction is
                    // reused. Composer.Empty covers the first composition, when nothing is stored
                    // yet.
                    val invalid = `$composer`.changed(handler) or `$composer`.changedInstance(item)
                    var onClick = `$composer`.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ProductTypeSelectAction(handler, item)
                        `$composer`.updateRememberedValue(onClick)
                    }
                    `$composer`.endReplaceableGroup()
                    // MiniAppItem gets liveAppMode as liveAppPaymentModeRequired and
                    // showWarningBadge as showBadge; the remembered Any is cast back to a
                    // no-argument function.
                    @Suppress("UNCHECKED_CAST")
                    MiniAppItem(
                        backgroundImage = backgroundImage,
                        title = titleText,
                        description = descriptionText,
                        modifier = modifier,
                        liveAppPaymentModeRequired = item.liveAppMode,
                        showBadge = item.showWarningBadge,
                        onClick = onClick as () -> Unit,
                        `$composer`,
                        0
                    )
                    `$composer`.endReplaceableGroup()
                } else {
                    // Skipping leaves the previously composed tile in place.
                    `$composer`.skipToGroupEnd()
                }
            }

            else -> {
                // Here the scope is a plain LazyItemScope, so this branch serves a list rather
                // than a grid; the dirty-mask steps below match the kind 0 branch.
                val LazyRow = p1 as LazyItemScope
                val index = p2
                val `$composer` = p3
                val `$dirty` = p4
                var `$dirty1` = `$dirty`
                if (`$dirty` and 6 == 0) {
                    `$dirty1` = `$dirty1` or if (`$composer`.changed(LazyRow)) 4 else 2
                }
                if (`$dirty` and 0x30 == 0) {
                    `$dirty1` = `$dirty1` or if (`$composer`.changed(index)) 0x20 else 0x10
                }
                if (`$composer`.shouldExecute((`$dirty1` and 0x93) != 0x92, `$dirty1` and 1)) {
                    // The cast fails if items holds anything other than TimeBasedRuleModel.
                    val rule = items[index] as TimeBasedRuleModel
                    `$composer`.startReplaceableGroup(-697222847)
                    // stringResolver is read as DraraRixUiState, and its copyFlag becomes
                    // isStatusUpdating. The cast of callback checks only that it is a Function1,
                    // because its Boolean? parameter type is erased.
                    @Suppress("UNCHECKED_CAST")
                    StatusBadgeRow(
                        rule = rule,
                        isStatusUpdating = (stringResolver as DraraRixUiState).copyFlag,
                        onToggle = callback as Function1<Boolean?, Unit>,
                        `$composer`,
                        48
                    )
                    `$composer`.endReplaceableGroup()
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
        }
    }
}
