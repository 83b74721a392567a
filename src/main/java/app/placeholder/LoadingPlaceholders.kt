/*
 * Draws loading placeholders into the composer passed to each function. shimmerList fills in its
 * defaults (20 rows, header shown), then inside PanelComposables.ProvideContent emits a layout
 * node that holds an optional placeholderSurface header and one progressRow per row. Each row's
 * color comes from v0_2.a between the palette's base and highlight colors, with a start offset
 * that depends on the row index. progressRow emits two nested layout nodes: weighted
 * placeholderContainer pieces on either side of a padded, rounded bar, followed by y3_2.a in the
 * same color. All four functions end by storing a restart object with their arguments on the scope
 * returned by group.V(), when there is one.
 */
package app.placeholder

import Z.s1_2
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.C2_2
import androidx.compose.material3.D2_2
import androidx.compose.material3.y3_2
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.PanelComposables
import y.v0_2
import z.K_2
import z.P_2

object LoadingPlaceholders {
    /**
     * Hands PanelComposables.ProvideContent a HistoryTitleLambda built from modifier; shimmerList
     * calls this for its header with changed 0.
     */
    fun placeholderSurface(modifier: Modifier, composer: Z.i_2, changed: Int) {
        val group = composer.q(-1521521786)
        // Skip when the modifier is unchanged and the composer allows skipping.
        if ((((if (group.I(modifier)) 4 else 2) or changed) and 3) == 2 && group.t()) {
            group.x()
        } else {
            // With changed 0, group.I(modifier) false gives 2, and 2 and 3 = 2, so the skip can
            // happen. True gives 4, and 4 and 3 = 0, so the content is provided.
            PanelComposables.ProvideContent(h0.c_2.c(-1623434265, HistoryTitleLambda(modifier), group), group, 6)
        }
        // This runs on both paths, so the PlaceholderSurfaceRestart always carries the modifier
        // and changed of this call.
        val restartScope = group.V()
        if (restartScope != null) {
            restartScope.d = PlaceholderSurfaceRestart(modifier, changed)
        }
    }

    fun progressRow(color: Long, composer: Z.i_2, changed: Int) {
        val group = composer.q(1770642120)
        // Worked example: changed 0 and group.k(color) false give dirty 2, and the skip check can
        // pass. k true gives 4, and the row is emitted.
        val dirty = (if (group.k(color)) 4 else 2) or changed
        if ((dirty and 3) == 2 && group.t()) {
            group.x()
        } else {
            val companion = Modifier
            val rowModifier = androidx.compose.foundation.layout.g_2.d(
                androidx.compose.foundation.layout.g_2.e(companion, 72f),
                1.0f
            )
            val rowPolicy = G.W_2.a(G.c_2.a, m0.c_2.a_2.j, group, 0)
            val rowHash = group.P
            val rowLocals = group.P()
            val rowMaterialized = androidx.compose.ui.c_2.c(group, rowModifier)
            val constructor = androidx.compose.ui.node.g_2.a_2.b_4
            // Each node follows the same order: group.s(), then g(constructor) if group.O is true
            // or A() if not, then measure policy, locals, hash and materialized modifier are
            // applied through s1_2.a.
            group.s()
            if (group.O) {
                group.g(constructor)
            } else {
                group.A()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.a_2.e
            s1_2.a(group, setMeasurePolicy, rowPolicy)
            val setLocals = androidx.compose.ui.node.g_2.a_2.d_4
            s1_2.a(group, setLocals, rowLocals)
            val setHash = androidx.compose.ui.node.g_2.a_2.f
            // The hash is written only when group.O is true or group.h() differs from rowHash.
            if (group.O || group.h() != rowHash) {
                Q6.d_2.c(rowHash, group, rowHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.a_2.c_5
            s1_2.a(group, setModifier, rowMaterialized)

            // The inner node reuses constructor and the setters from the outer node, with its own
            // modifier and a policy built with flag 54.
            val columnModifier = androidx.compose.foundation.layout.g_2.n(companion, 60f)
            val columnPolicy = G.n_2.a(G.c_2.e, m0.c_2.a_2.n, group, 54)
            val columnHash = group.P
            val columnLocals = group.P()
            val columnMaterialized = androidx.compose.ui.c_2.c(group, columnModifier)
            group.s()
            if (group.O) {
                group.g(constructor)
            } else {
                group.A()
            }
            s1_2.a(group, setMeasurePolicy, columnPolicy)
            s1_2.a(group, setLocals, columnLocals)
            if (group.O || group.h() != columnHash) {
                Q6.d_2.c(columnHash, group, columnHash, setHash)
            }
            s1_2.a(group, setModifier, columnMaterialized)
            if (!(1.0f > 0.0)) {
                H.a_2.a("invalid weight; must be greater than zero")
            }
            // The weighted modifier is given to FilledBarContent through placeholderContainer; a
            // second identical call follows the bar.
            placeholderContainer(LayoutWeightElement(1.0f, true), group, 0)
            // The bar is g_2.k(companion, 64f, 32f) padded by 4 through f_2.f, then passed to
            // a_2.b with color and O.g_2.a(8f), and is rendered by G.g_2.a.
            val barModifier = androidx.compose.foundation.layout.g_2.k(companion, 64f, 32f)
            val padding = 4f
            G.g_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.f_2.f(barModifier, padding),
                    color,
                    O.g_2.a(8f)
                ),
                group,
                0
            )
            if (!(1.0f > 0.0)) {
                H.a_2.a("invalid weight; must be greater than zero")
            }
            placeholderContainer(LayoutWeightElement(1.0f, true), group, 0)
            group.T(true)
            y3_2.a(
                androidx.compose.foundation.layout.g_2.c(
                    androidx.compose.foundation.layout.f_2.h(companion, 0.0f, padding, 1),
                    1.0f
                ),
                (group.e(D2_2.a_5) as C2_2).c,
                color,
                0L,
                0.0f,
                0.0f,
                null,
                HistoryPreviews.buttonPreview,
                group,
                ((dirty shl 6) and 0x380) or 0xc00006,
                120
            )
            group.T(true)
        }
        val restartScope = group.V()
        if (restartScope != null) {
            restartScope.d = ProgressRowRestart(changed, color)
        }
    }

    /**
     * Bits of defaults pick defaults: 1 for modifier (Modifier), 2 for count (20), 4 for
     * showHeader (true).
     */
    fun shimmerList(
        modifier: Modifier?,
        count: Int,
        showHeader: Boolean,
        composer: Z.i_2,
        changed: Int,
        defaults: Int,
    ) {
        var currentModifier = modifier
        var currentCount = count
        var currentShowHeader = showHeader
        val group = composer.q(1898637124)
        // Bits of `defaults` mark parameters that take their default value.
        val modifierDefault = defaults and 1
        // count and showHeader query the composer only when changed has none of their bits, 0x30
        // and 0x180 respectively.
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else {
            (if (group.I(currentModifier)) 4 else 2) or changed
        }
        val countDefault = defaults and 2
        if (countDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (group.j(currentCount)) 32 else 16)
        }
        val headerDefault = defaults and 4
        if (headerDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (group.c(currentShowHeader)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && group.t()) {
            group.x()
        } else {
            // Defaults are filled in only when composing; if skipped, the current values stay as
            // the caller passed them.
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }
            if (countDefault != 0) {
                currentCount = 20
            }
            if (headerDefault != 0) {
                currentShowHeader = true
            }
            val rowCount = currentCount
            val contentModifier = currentModifier
            val withHeader = currentShowHeader
            PanelComposables.ProvideContent(
                h0.c_2.c(1251988483, { scope: AppTheme, inner: Z.i_2, innerChanged: Int ->
                    val innerDirty = if ((innerChanged and 6) == 0) {
                        innerChanged or (if (if ((innerChanged and 8) == 0) inner.I(scope) else inner.m(scope)) 4 else 2)
                    } else {
                        innerChanged
                    }
                    if ((innerDirty and 0x13) == 18 && inner.t()) {
                        inner.x()
                    } else {
                        val columnPolicy = G.n_2.a(G.c_2.c, m0.c_2.a_2.m, inner, 0)
                        val hash = inner.E()
                        val locals = inner.z()
                        // A null modifier works only with bit 1 of defaults set; otherwise this
                        // assertion throws.
                        val target: Modifier = contentModifier!!
                        val materialized = androidx.compose.ui.c_2.c(inner, target)
                        val constructor = androidx.compose.ui.node.g_2.a_2.b_4
                        if (inner.u() == null) {
                            H1.y_2.k()
                            throw NullPointerException()
                        }
                        inner.s()
                        if (inner.n()) {
                            inner.g(constructor)
                        } else {
                            inner.A()
                        }
                        s1_2.a(inner, androidx.compose.ui.node.g_2.a_2.e, columnPolicy)
                        s1_2.a(inner, androidx.compose.ui.node.g_2.a_2.d_4, locals)
                        val setHash = androidx.compose.ui.node.g_2.a_2.f
                        if (inner.n() || inner.h() != hash) {
                            F1.b_2.c(hash, inner, hash, setHash)
                        }
                        s1_2.a(inner, androidx.compose.ui.node.g_2.a_2.c_5, materialized)
                        inner.J(1571275415)
                        if (withHeader) {
                            placeholderSurface(target, inner, 0)
                        }
                        inner.C()
                        inner.J(1571281042)
                        // A count of 0 or less emits no rows, only the header.
                        for (index in 0 until rowCount) {
                            val transition = P_2.c(inner, 0)
                            // Worked example: index 0, 1, 2, 3 give offsets 0, -332, -664, 0, so
                            // the pattern repeats every three rows.
                            val phase = index % 3
                            val startColor = AppTheme.colors(inner).palette.base
                            val endColor = AppTheme.colors(inner).palette.highlight
                            val tween = z.l_2.c(500, 0, z.B_2.c, 2)
                            val mode = RepeatMode.Reverse
                            // Rows start their pulse with staggered offsets.
                            progressRow(
                                (v0_2.a(transition, startColor, endColor, K_2(tween, mode, phase * -332), inner, 28680)
                                    .w.value as s0.x_2).a,
                                inner,
                                0
                            )
                        }
                        inner.C()
                        inner.H()
                    }
                }, group),
                group,
                6
            )
        }
        val restartScope = group.V()
        if (restartScope != null) {
            // When the body was skipped, these are still the caller's values, and defaults is kept
            // so they can be filled in later.
            restartScope.d = ShimmerListRestart(currentModifier, currentCount, currentShowHeader, changed, defaults)
        }
    }

    /**
     * Same skip check as placeholderSurface; wraps modifier in FilledBarContent and restarts with
     * PlaceholderRestart(changed, 0, modifier).
     */
    fun placeholderContainer(modifier: Modifier, composer: Z.i_2, changed: Int) {
        val group = composer.q(1483988296)
        if ((((if (group.I(modifier)) 4 else 2) or changed) and 3) == 2 && group.t()) {
            group.x()
        } else {
            PanelComposables.ProvideContent(h0.c_2.c(1097919081, FilledBarContent(modifier), group), group, 6)
        }
        val restartScope = group.V()
        if (restartScope != null) {
            restartScope.d = PlaceholderRestart(changed, 0, modifier)
        }
    }
}
