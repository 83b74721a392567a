/*
 * Composes one pager indicator segment as a box node whose single child gets 3f or 2f depending on
 * where _index sits relative to _visiblePagesState and _pageCount. The visible pair is read from
 * the state's value during composition. The child's modifier then gets _color and the shape
 * O.g_2.a before it is emitted.
 */
package app.liveapp

import Z.n1_2
import Z.s1_2
import Z.z0_2
import androidx.compose.ui.layout.I_2

/** Page indicator segment; thicker when it sits at an inner edge of the visible range. */
class PagerItemContent(
    val _index: Int,
    val _pageCount: Int,
    val _visiblePagesState: n1_2<Pair<Int, Int>>,
    val _color: Long,
) : Function3<I.f_2, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(itemScope: I.f_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skipping needs the masked bits to equal 16: 16 qualifies, while 17 recomposes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier.Companion
            val modifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.f_2.f(companion, 1f), 9f)
            val maybeCachedBoxMeasurePolicy: I_2 = G.g_2.d(m0.c_2.a_2.a, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: z0_2 = composer.currentCompositionLocalMap
            val modifier2 = androidx.compose.ui.c_2.c(composer, modifier)
            val nodeConstructor = androidx.compose.ui.node.g_2.a_2.b_4
            // A null applier calls H1.y_2.k() and throws NullPointerException before the node is
            // opened.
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
            s1_2.a(composer, androidx.compose.ui.node.g_2.a_2.e, maybeCachedBoxMeasurePolicy)
            s1_2.a(composer, androidx.compose.ui.node.g_2.a_2.d_4, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.a_2.f
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                F1.b_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            s1_2.a(composer, androidx.compose.ui.node.g_2.a_2.c_5, modifier2)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val visiblePages = _visiblePagesState
            val firstVisible = visiblePages.value.first
            val lastVisible = visiblePages.value.second
            val index = _index
            // Only inner indices that match an end of the visible pair get 3f; the first and last
            // page never do. For example, with 5 pages and visible (1, 3), indices 1 and 3 get 3f
            // and index 2 gets 2f. Index 0 with visible (0, 2) stays 2f, and with _pageCount 1 no
            // index qualifies.
            val lineModifier = androidx.compose.foundation.layout.f_2.f(
                companion,
                if (index > 0 && index < _pageCount - 1 && (index == firstVisible || index == lastVisible)) 3f else 2f
            )
            val shape = O.g_2.a
            G.g_2.a(androidx.compose.foundation.layout.g_2.c(boxScope.b(androidx.compose.foundation.a_2.b(lineModifier, _color, shape), m0.c_2.a_2.e), 1.0f), composer, 0)
            // Closes the single node opened by startReusableNode above.
            composer.endNode()
        }
    }
}
