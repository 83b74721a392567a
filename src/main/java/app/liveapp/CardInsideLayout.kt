/*
 * Composes a card as two nested layout nodes: an outer node whose modifier uses
 * JupiterSpacing.horizontal and holds CardHeader, and an inner box whose modifier uses
 * JupiterSizes.footerHeight and holds CardFooter. Each node is opened, then receives its measure
 * policy, local map, key hash and modifier through the matching setters, and is then filled. The
 * two closing endNode calls shut the inner box before the outer node.
 */
package app.liveapp

import Z.s1_2
import Z.z0_2
import androidx.compose.ui.layout.I_2
import app.handlers.SaturdayGetter
import app.panel.ui.AppTheme as JupiterScope
import app.jupiter.JupiterSizes
import app.jupiter.JupiterSpacing
import app.jupiter.util.SemanticsExt

/** Column with the card header followed by a box holding the card footer. */
class CardInsideLayout(
    val _modifier: Boolean,
    val _iconResId: Int,
    val _title: String,
    val _contentDescription: String?,
    val _onClick: () -> Unit,
    val _title1: String,
    val _caption: String?,
) : Function3<JupiterScope, androidx.compose.runtime.Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: JupiterScope, composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        // Scope bits (6) are filled in only when the caller left them empty: 4 if
        // composer.changed(scope) reports a change, 2 if not. For example, changedFlags 16 with an
        // unchanged scope becomes 18.
        val changed = if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(scope)) 4 else 2) else changedFlags
        // Skipping needs the masked bits to equal exactly 18 while the composer is skipping. 18
        // from the example qualifies, but a changed scope gives 20, and 20 and 0x13 is 16, so the
        // group recomposes.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier.Companion
            val modifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.c(companion, 1.0f), JupiterSpacing.horizontal, 0.0f, 2)
            val maybeCachedBoxMeasurePolicy = G.n_2.a(G.c_2.c, m0.c_2.a_2.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: z0_2 = composer.currentCompositionLocalMap
            val modifier2 = androidx.compose.ui.c_2.c(composer, modifier)
            val nodeConstructor = androidx.compose.ui.node.g_2.a_2.b_4
            // With no applier, H1.y_2.k() is called and a NullPointerException ends composition
            // before any node is opened.
            if (composer.applier == null) {
                H1.y_2.k()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.a_2.e
            s1_2.a(composer, setMeasurePolicy, maybeCachedBoxMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.g_2.a_2.d_4
            s1_2.a(composer, setLocalMap, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.a_2.f
            // The key hash is written only on insert or when the remembered value differs from
            // compoundKeyHash, so a reused node with an unchanged hash skips that write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                F1.b_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.a_2.c_5
            s1_2.a(composer, setModifier, modifier2)
            val enabled = !_modifier
            composer.startReplaceGroup(5004770)
            var remembered: Any? = composer.rememberedValue()
            // The SaturdayGetter is created only while the slot holds Composer.a_2.a and is then
            // stored. Later recompositions pass that same instance to conditionalSemantics, along
            // with enabled, which is the negation of _modifier.
            if (remembered === androidx.compose.runtime.Composer.a_2.a) {
                remembered = SaturdayGetter(1)
                composer.updateRememberedValue(remembered)
            }
            val semanticsBlock = remembered as (Boolean) -> Unit
            composer.endReplaceGroup()
            val modifier3 = SemanticsExt.conditionalSemantics(semanticsBlock, null, enabled)
            LiveAppCardParts.CardHeader(_iconResId, 0, composer, _onClick, modifier3, _title, _contentDescription)
            val padding = 6f
            val modifier4 = androidx.compose.foundation.layout.g_2.d(androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.f_2.j(companion, padding, 4f, padding, 0.0f, 8), JupiterSizes.footerHeight), 1.0f)
            val boxMeasurePolicy: I_2 = G.g_2.d(m0.c_2.a_2.a, false)
            val compositeKeyHash2 = composer.compoundKeyHash
            val localMap2: z0_2 = composer.currentCompositionLocalMap
            val modifier5 = androidx.compose.ui.c_2.c(composer, modifier4)
            if (composer.applier == null) {
                H1.y_2.k()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            s1_2.a(composer, setMeasurePolicy, boxMeasurePolicy)
            s1_2.a(composer, setLocalMap, localMap2)
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                F1.b_2.c(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash)
            }
            s1_2.a(composer, setModifier, modifier5)
            // Only the scope bits of changed reach CardFooter: 18 and 0xe gives 2.
            LiveAppCardParts.CardFooter(scope, _title1, _caption, composer, changed and 0xe)
            composer.endNode()
            composer.endNode()
        }
    }
}
