/*
 * Builds a square layout node with a box measure policy inside one lazy grid cell, and places a
 * nested two-column LazyVerticalGrid of mini-app tiles in it. The node is emitted step by step. It
 * starts a reusable node, then creates it on insertion or reuses it otherwise. Next it writes the
 * measure policy, composition locals, key hash and modifier, composes the grid as the node's
 * child, and finally calls endNode. The grid's content is a MiniAppGridContent, remembered until
 * products, the theme or the handler changes.
 */
package app.home.products

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.home.actions.SmartPlugHandler
import app.panel.ui.AppTheme

internal class ProductListColumn(
    private val products: List<MiniAppItemModel>,
    private val stringResolver: AppTheme,
    private val onTypeSelected: SmartPlugHandler
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(
        LazyItem: LazyGridItemScope,
        `$composer`: Composer,
        changed: Int
    ) {
        // The whole node is skipped when bit 0 is clear, bit 4 is set and the composer is
        // skipping; the fields take no part in this decision.
        if (changed and 0x11 == 0x10 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Height constraints are tried first when fitting the 1:1 ratio.
            val modifier = Modifier.aspectRatio(1f, matchHeightConstraintsFirst = true)
            // Box layout node holding the grid
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = `$composer`.compoundKeyHash
            val localMap = `$composer`.currentCompositionLocalMap
            val materialized = `$composer`.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            if (`$composer`.applier !is Applier<*>) {
                invalidApplier()
            }
            // startReusableNode must be matched by the endNode at the end; everything composed
            // between the two becomes the node's content.
            `$composer`.startReusableNode()
            // On first insertion, the node is created from ComposeUiNode.Constructor; on
            // recomposition, the existing node is reused.
            if (`$composer`.inserting) {
                `$composer`.createNode(factory)
            } else {
                `$composer`.useNode()
            }
            // The measure policy and composition locals go through Updater.set, which writes to
            // the node on insertion or when the value differs from the remembered one.
            Updater<ComposeUiNode>(`$composer`).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(`$composer`).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is written the same way by hand: only on insertion or when the
            // remembered hash differs.
            if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
                `$composer`.updateRememberedValue(compositeKeyHash)
                `$composer`.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(`$composer`).set(materialized, ComposeUiNode.SetModifier)
            val gridModifier = Modifier.fillMaxWidth(fraction = 1f)
            // The column count is always two, unlike the 3 or 4 columns of the live-app grid.
            val columns = GridCells.Fixed(2)
            `$composer`.startReplaceableGroup(-1746271574)
            // The list and the theme are compared by instance, and the handler with changed.
            val invalid = `$composer`.changedInstance(products) or
                `$composer`.changedInstance(stringResolver) or
                `$composer`.changed(onTypeSelected)
            var content = `$composer`.rememberedValue()
            if (invalid || content == Composer.Empty) {
                // The content is reused across recompositions until one of the three inputs
                // changes or nothing is stored yet.
                content = MiniAppGridContent(products, stringResolver, onTypeSelected)
                `$composer`.updateRememberedValue(content)
            }
            `$composer`.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            LazyVerticalGrid(
                columns,
                gridModifier,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                content as LazyGridScope.() -> Unit,
                `$composer`,
                100663344,
                764
            )
            // Closes the node opened by startReusableNode, making the grid composed above its
            // child.
            `$composer`.endNode()
        }
    }
}
