/*
 * Supplies a page's content: a Column tagged for UI tests that holds a header and one list item
 * acting as the consent button. The header subtitle is a string resource formatted with title, and
 * the item's secondary text and icon follow consent. enabled and onAction go straight to the item,
 * so a tap calls onAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dalsatro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import app.compose.applier.ApplierChecks
import app.compose.keyhash.CompositeKeyHashes
import app.ui2.ListItemKt
import app.ui2.HeaderComponent
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.views.PageScope
import com.selvozo.crow.dialog.dalsatro.DalsaTro

internal class DalsaTroScreen(
    val jupiterContext: AppTheme,
    val title: String,
    val consent: DalsaTro,
    val enabled: Boolean,
    val onAction: () -> Unit
) : Function3<PageScope, Composer, Int, Unit> {
    override fun invoke(pageScope: PageScope, composer: Composer, changed: Int) {
        // Skips only if bit 0 (forced recomposition) is clear, bit 4 is set and the composer
        // allows skipping; pageScope itself is never compared.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val testTag = Modifier.testTag("DalsaTro.Screen")

            // Emit the Column layout node holding the header and the consent button
            val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(testTag)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ApplierChecks.invalidApplier()
            }
            // startReusableNode pairs with endNode at the end, and every composable emitted in
            // between becomes a child of this Column.
            composer.startReusableNode()
            // On first composition a new node is created; on later passes the node already in the
            // slot is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered hash differs, so
            // recompositions with an unchanged hash skip the update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashes.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            val testTag2 = Modifier.testTag("DalsaTro.Screen.Header")
            HeaderComponent.showHeader(
                jupiterContext.stringResource(2132019280, composer, 0),
                testTag2,
                null,
                null,
                0L,
                jupiterContext.stringResource(2132018835, arrayOf<Any>(title), composer, 0),
                null,
                composer,
                48,
                92
            )
            val testTag3 = Modifier.padding(top = ContactsDimens.regular).testTag("DalsaTro.Screen.ConsentButton")
            val string = jupiterContext.stringResource(2132018834, composer, 0)
            // Unknown and Denied share one text while Granted has its own, which matches the
            // icon's Alert versus Success split.
            val integerTextBlock = when (consent) {
                DalsaTro.Unknown, DalsaTro.Denied -> 2132017656
                DalsaTro.Granted -> 2132017655
            }
            val banner = jupiterContext.stringResource(integerTextBlock, composer, 0)
            // Remembered under a fixed key with tracking on; it wraps the icon for the current
            // consent.
            val composableLambda = rememberComposableLambda(-582292305, true, DalsaTroIconLambda(consent), composer)
            ListItemKt.TextListItem(string, testTag3, null, null, 0, banner, null, null, null, enabled, false, composableLambda, null, false, null, null, onAction, null, composer, 0, 48, 194012)
            composer.endNode()
        }
    }
}
