/*
 * Emits two layout nodes by hand, the inner one nested in the outer, and calls the wrapped content
 * inside the inner node. Each node follows the same order: start or reuse, set the measure policy,
 * set composition locals, set the key hash if needed, then set the modifier. The setter handles
 * and the node factory are fetched once and shared by both nodes.
 */
package app.arm

import theme.JupiterTheme

/**
 * A 60dp circle filled with the accent colour, holding a centered circle at 90% size
 * that hosts [content]. Both colours use [size] as alpha.
 */
class SpacedColumnContent(
    @JvmField val size: Float,
    @JvmField val content: h0.b_2,
) : Function3<JupiterTheme, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(theme: JupiterTheme, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        if (dirty and 6 == 0) {
            // Bit 8 selects the comparison: when it is clear, equality is checked through changed;
            // when it is set, identity is checked through changedInstance. Either result then
            // records 4 for changed or 2 for unchanged.
            val themeChanged = if (dirty and 8 == 0) composer.changed(theme) else composer.changedInstance(theme)
            dirty = dirty or if (themeChanged) 4 else 2
        }
        // Skips when the dirty bits under mask 0x13 equal 18 and the composer is skipping; for
        // example, changed = 16 with an unchanged theme becomes 18 and can skip.
        if (dirty and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val fillScope = androidx.compose.ui.Modifier.Companion
        val fillModifier = androidx.compose.foundation.layout.g_2.j(fillScope, 60f)
        val circleShape = O.g_2.a
        val modifier = C2.w0_2.f(fillModifier, circleShape)
        // Rebuilt on every non-skipped run from the current size and accent colour; nothing here
        // is remembered.
        val backgroundColor = s0.x_2.b(size, JupiterTheme.colors(composer).accent)
        val rectangleShape = androidx.compose.ui.graphics.f_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, backgroundColor, rectangleShape)
        val topStart = m0.c_2.a_2.a

        // Outer box node
        val outerPolicy = G.g_2.d(topStart, false)
        val outerKeyHash = composer.compoundKeyHash
        val outerLocals = composer.currentCompositionLocalMap
        val outerModifier = androidx.compose.ui.c_2.c(composer, backgroundModifier)
        val nodeFactory = androidx.compose.ui.node.g_2.a_2.b_4
        if (composer.applier == null) {
            H1.y_2.k()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.a_2.e
        Z.s1_2.a(composer, setMeasurePolicy, outerPolicy)
        val setLocals = androidx.compose.ui.node.g_2.a_2.d_4
        Z.s1_2.a(composer, setLocals, outerLocals)
        val setKeyHash = androidx.compose.ui.node.g_2.a_2.f
        // The key hash is rewritten only on insertion or when the remembered value no longer
        // matches.
        if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
            F1.b_2.c(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.a_2.c_5
        Z.s1_2.a(composer, setModifier, outerModifier)

        // Inner box node, centered in the outer one
        val scope = androidx.compose.foundation.layout.b_2.a
        // The inner chain starts from a fresh Modifier rather than from the outer chain, so none
        // of the outer size or background carries over. It takes the surface variant colour with
        // the same size-derived alpha.
        val innerBackgroundModifier = androidx.compose.foundation.a_2.b(
            scope.b(
                androidx.compose.foundation.layout.g_2.c(C2.w0_2.f(fillScope, circleShape), 0.9f),
                m0.c_2.a_2.e,
            ),
            s0.x_2.b(size, JupiterTheme.colors(composer).surface.variant),
            rectangleShape,
        )
        val innerPolicy = G.g_2.d(topStart, false)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals = composer.currentCompositionLocalMap
        val innerModifier = androidx.compose.ui.c_2.c(composer, innerBackgroundModifier)
        if (composer.applier == null) {
            H1.y_2.k()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Z.s1_2.a(composer, setMeasurePolicy, innerPolicy)
        Z.s1_2.a(composer, setLocals, innerLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            F1.b_2.c(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        Z.s1_2.a(composer, setModifier, innerModifier)

        // Content receives the same scope object used for the inner alignment, with changed fixed
        // at 6.
        content(scope, composer, 6)
        // The first endNode closes the inner node and the second closes the outer one; dropping
        // either would leave the node tree unbalanced.
        composer.endNode()
        composer.endNode()
    }
}
