/*
 * Composes a row as two nested layout nodes: an outer node holding a LevelIndicator for _iconRes
 * and _checked1, and an inner box whose modifier uses JupiterSizes.footerHeight, holding a handle
 * colored from surface.handle. Both nodes follow the same sequence. Each is opened with
 * startReusableNode and then created or reused. Next, its measure policy, local map, key hash and
 * modifier are passed through setters that are fetched once for the outer node. Finally its
 * children are emitted. The two endNode calls close the inner box first, then the outer node.
 */
package app.liveapp

import C2.w0_2
import Z.s1_2
import Z.z0_2
import androidx.compose.ui.layout.I_2
import app.handlers.onDevicesUiModelResolved
import app.panel.ui.AppTheme as JupiterScope
import app.jupiter.JupiterSizes
import app.jupiter.JupiterSpacing
import app.jupiter.components.LevelIndicators
import app.jupiter.util.SemanticsExt

/** Column with a level indicator followed by a box holding a small rounded handle. */
class ToggleRowContent(
    val _checked1: Float,
    val _iconRes: Int,
    val _checked: Boolean,
) : Function3<JupiterScope, androidx.compose.runtime.Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: JupiterScope, composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        // When the caller left bits 6 empty, they become 4 if scope changed and 2 otherwise; scope
        // bits passed in are kept. For example, changedFlags 16 with an unchanged scope gives 18.
        val changed = if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(scope)) 4 else 2) else changedFlags
        // Skips only when the masked bits equal 18 and the composer is skipping. A changed scope
        // gives 20, and 20 and 0x13 is 16, so it recomposes.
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
            // A null applier calls H1.y_2.k() and throws NullPointerException before any node
            // opens.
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
            // The hash is written only on insert or when it differs from the remembered value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                F1.b_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.a_2.c_5
            s1_2.a(composer, setModifier, modifier2)
            val enabled = !_checked
            composer.startReplaceGroup(5004770)
            var remembered: Any? = composer.rememberedValue()
            // onDevicesUiModelResolved(1) is created only while the slot holds Composer.a_2.a and
            // is then stored. Later recompositions pass the same instance to conditionalSemantics,
            // along with enabled, which is the negation of _checked.
            if (remembered === androidx.compose.runtime.Composer.a_2.a) {
                remembered = onDevicesUiModelResolved(1)
                composer.updateRememberedValue(remembered)
            }
            val semanticsBlock = remembered as (Boolean) -> Unit
            composer.endReplaceGroup()
            val modifier3 = SemanticsExt.conditionalSemantics(semanticsBlock, null, enabled)
            // The indicator receives 0 as its last argument rather than any bits of changed.
            LevelIndicators.LevelIndicator(_iconRes, _checked1, modifier3, composer, 0)
            val horizontalPadding = 6f
            val topPadding = 4f
            // topPadding is also passed into the handle's modifier chain, so changing it affects
            // both the box and the handle.
            val modifier4 = androidx.compose.foundation.layout.g_2.d(androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.f_2.j(companion, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8), JupiterSizes.footerHeight), 1.0f)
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
            G.g_2.a(androidx.compose.foundation.a_2.b(w0_2.f(androidx.compose.foundation.layout.b_2.a.b(androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.k(companion, 48f, 12f), 0.0f, topPadding, 0.0f, 0.0f, 13), m0.c_2.a_2.b), O.g_2.a(50)), JupiterScope.colors(composer).surface.handle, androidx.compose.ui.graphics.f_2.a), composer, 0)
            composer.endNode()
            // Closes the outer node; the endNode before it closes the inner box.
            composer.endNode()
        }
    }
}
