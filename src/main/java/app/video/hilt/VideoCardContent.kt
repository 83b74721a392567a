/*
 * Composable card body that lays out a drawable image above a second node holding text and an
 * icon, both tinted with the theme's accent text colour, while that node's modifier takes the
 * theme's primary surface colour. invoke emits both layout nodes directly through the Composer:
 * the outer node holds the image and then the inner node. Each node is opened with
 * startReusableNode, has its settings applied in a fixed order and is closed by endNode, so the
 * nesting in the tree follows the order of these calls.
 */
package app.video.hilt

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.panel.ui.AppTheme

class VideoCardContent(val theme: AppTheme, val message: String) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // 0x11 keeps bits 0 and 4; with changed = 16 the result is 16, so a skipping composer
        // leaves the previous output in place, while changed = 17 gives 17 and forces the body to
        // run.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Column: image on top, text row below.
            val columnPolicy = G.n_2.a(G.c_2.c, m0.c_2.a_2.m, composer, 0)
            val columnKeyHash = composer.compositeKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = androidx.compose.ui.c_2.c(composer, modifier)
            val constructor = androidx.compose.ui.node.g_2.a_2.b_4
            if (composer.applier == null) {
                H1.y_2.k()
            }
            // A new node is created only while the composer is inserting; on recomposition useNode
            // reuses the existing one, so the setters below must run in both cases.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.a_2.e
            Z.s1_2.a(composer, setMeasurePolicy, columnPolicy)
            val setLocals = androidx.compose.ui.node.g_2.a_2.d_4
            Z.s1_2.a(composer, setLocals, columnLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.a_2.f
            // The step that takes setKeyHash runs only on first insertion or when the stored value
            // differs from the current composite key hash.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                F1.b_2.c(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.a_2.c_5
            Z.s1_2.a(composer, setModifier, columnModifier)
            Image(painterResource(2131231262, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)

            val rowArrangement = G.c_2.d
            val rowAlignment = m0.c_2.a_2.k
            val fillModifier = androidx.compose.foundation.layout.g_2.d(modifier, 1.0f)
            val rowModifier = androidx.compose.foundation.layout.f_2.j(
                androidx.compose.foundation.a_2.b(
                    fillModifier,
                    theme.colors(composer).surface.primary,
                    androidx.compose.ui.graphics.f_2.a
                ),
                0.0f,
                3.0f,
                0.0f,
                5.0f,
                5
            )
            val rowPolicy = G.W_2.a(rowArrangement, rowAlignment, composer, 54)
            val rowKeyHash = composer.compositeKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier)
            if (composer.applier == null) {
                H1.y_2.k()
            }
            // The second node is started before the first one is ended, which nests it inside; it
            // reuses the same node constructor and setters as the outer one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Z.s1_2.a(composer, setMeasurePolicy, rowPolicy)
            Z.s1_2.a(composer, setLocals, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                F1.b_2.c(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Z.s1_2.a(composer, setModifier, rowMaterialized)
            // message is the only format argument passed to the string resource.
            val text = theme.stringResource(2132019304, arrayOf<Any?>(message), composer, 0)
            val textStyle = theme.typography(composer).caption
            Text(
                text,
                null,
                theme.colors(composer).text.accent,
                0L,
                null,
                0L,
                null,
                a1.g_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                65018
            )
            Icon(
                painterResource(2131231099, composer, 0),
                null,
                null,
                theme.colors(composer).text.accent,
                composer,
                48,
                4
            )
            // The first endNode closes the inner node and the second closes the outer; dropping
            // either leaves the tree unbalanced.
            composer.endNode()
            composer.endNode()
        }
    }
}
