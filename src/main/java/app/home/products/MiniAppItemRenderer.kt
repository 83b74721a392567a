/*
 * Draws the mini-app tile for list[index] in a lazy grid. The tile is a square cell tagged with
 * the type's display name plus .Mini.App. Its title and description are resolved through
 * stringResolver, and a remembered ProductTypeTapAction serves as its click handler. The
 * dirty-mask and skip steps are the same as in the kind 0 branch of ItemsContentRenderer, but with
 * typed parameters instead of casts.
 */
package app.home.products

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.home.actions.SmartPlugHandler
import app.home.components.MiniAppItem
import app.panel.ui.AppTheme
import app.ui.withTestTag

internal class MiniAppItemRenderer(
    private val list: List<MiniAppItemModel>,
    private val stringResolver: AppTheme,
    private val onTypeSelected: SmartPlugHandler
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyGridItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        val LazyRow = p1
        val index = p2
        val `$composer` = p3
        val `$dirty` = p4
        var `$dirty1` = `$dirty`
        // This records the scope's change state: 4 for changed, 2 for unchanged. The composer is
        // asked only when the caller left bits 1-2 zero.
        if (`$dirty` and 6 == 0) {
            `$dirty1` = `$dirty1` or if (`$composer`.changed(LazyRow)) 4 else 2
        }
        // This records the index's change state: 0x20 for changed, 0x10 for unchanged.
        if (`$dirty` and 0x30 == 0) {
            `$dirty1` = `$dirty1` or if (`$composer`.changed(index)) 0x20 else 0x10
        }
        // The body can be skipped only when the bits under 0x93 equal 0x92 and shouldExecute also
        // sees bit 0 clear. An unchanged scope and index alone give only 0x12.
        if (`$composer`.shouldExecute((`$dirty1` and 0x93) != 0x92, `$dirty1` and 1)) {
            // Throws IndexOutOfBoundsException for an index outside list.
            val item = list[index]
            `$composer`.startReplaceableGroup(-63029243)
            var modifier: Modifier = Modifier.aspectRatio(1f)
            modifier = modifier.withTestTag("${item.product.type.displayName()}.Mini.App")
            val product = item.product
            val backgroundImage = product.type.iconResId()
            val title = product.type.nameResId()
            val titleText = stringResolver.getString(title, `$composer`, 0)
            val descriptionText = stringResolver.getString(product.type.descriptionResId(), `$composer`, 0)
            `$composer`.startReplaceableGroup(-1633490746)
            // The remembered action is reused until the handler differs or item is a different
            // instance.
            val invalid = `$composer`.changed(onTypeSelected) or `$composer`.changedInstance(item)
            var onClick = `$composer`.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                onClick = ProductTypeTapAction(
                    onTypeSelected = onTypeSelected,
                    item = item
                )
                `$composer`.updateRememberedValue(onClick)
            }
            `$composer`.endReplaceableGroup()
            // liveAppMode is passed as liveAppPaymentModeRequired and showWarningBadge as
            // showBadge.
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
            // Skipping keeps the tile that was already composed.
            `$composer`.skipToGroupEnd()
        }
    }
}
