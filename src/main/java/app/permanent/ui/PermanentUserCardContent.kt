/*
 * Emits a user card as a padded outer column. The column holds a header row with the full name and
 * an optional upper-cased permission badge, then up to three optional rows with an icon and a
 * label: system access, app access and key tag. Every node is opened with the same sequence: take
 * a key hash and locals from the composer, check u() for null, call g or A, apply the policy, the
 * locals, the key hash and the modifier through shared setter keys, and close with H(). Each
 * optional part sits between J with a fixed integer key and a matching C. These openings and
 * closings must stay balanced on every path.
 */
package app.permanent.ui

import G.W_2
import G.a0_2
import G.c_2
import Z.i_2
import Z.s1_2
import androidx.compose.material3.c4_2
import androidx.compose.ui.node.g_2
import colors.TagColors
import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.fullName
import com.selvozo.ui.people.permanent.detail.model.hasAppAccess
import com.selvozo.ui.people.permanent.detail.model.hasSystemAccess
import components.Badges
import components.IconTint
import components.Icons
import keytags.KeyTagColors
import theme.JupiterTheme
import theme.Spacing
import java.util.Locale

class PermanentUserCardContent(val theme: JupiterTheme, val user: PermanentUserDetailUiModel) : Zg.q_2 {

    override fun l(
        target: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        val currentComposer = composer as i_2
        val flags = (changed as Number).toInt()
        // Only when bit 0x10 is set, bit 0x01 is clear and t() returns true does the body shrink
        // to a single x() call. For example, flags 16 takes that path if t() is true, while flags
        // 17 or 0 always emit the card.
        if ((flags and 0x11) == 16 && currentComposer.t()) {
            currentComposer.x()
        } else {
            // The plain base value is the starting point for every child. Only the outer column
            // adds the full-width and padding steps in cardModifier.
            val modifier = androidx.compose.ui.d_2.a_2.t
            val cardModifier = androidx.compose.foundation.layout.f_2.f(
                androidx.compose.foundation.layout.g_2.d(modifier, 1.0f),
                Spacing.cardPadding
            )
            // Column holding the header row and the access rows.
            val columnPolicy = G.n_2.a(c_2.c, m0.c_2.a_2.m, currentComposer, 0)
            // The hash and locals are captured before the node step. The hash is later compared
            // with h(), and the locals and the materialized modifier are applied after g or A.
            val columnKeyHash = currentComposer.E()
            val columnLocals = currentComposer.z()
            val columnModifier = androidx.compose.ui.c_2.c(currentComposer, cardModifier)
            // This one factory is shared by every node block in this method.
            val nodeFactory = g_2.a_2.b_4
            // When u() returns null, H1.y_2.k() runs and a NullPointerException follows, so the
            // node steps never run in that state.
            if (currentComposer.u() == null) {
                H1.y_2.k()
                throw NullPointerException()
            }
            currentComposer.s()
            // Exactly one of g(nodeFactory) or A() runs, chosen by n(), before any value is
            // applied to the node.
            if (currentComposer.n()) {
                currentComposer.g(nodeFactory)
            } else {
                currentComposer.A()
            }
            // These three setter keys are captured once and reused by the header and all optional
            // rows, so every block applies its values through the same keys.
            val setMeasurePolicy = g_2.a_2.e
            s1_2.a(currentComposer, setMeasurePolicy, columnPolicy)
            val setLocals = g_2.a_2.d_4
            s1_2.a(currentComposer, setLocals, columnLocals)
            val setKeyHash = g_2.a_2.f
            // The key hash is written only when n() is true or h() differs from the hash captured
            // for this node.
            if (currentComposer.n() || currentComposer.h() != columnKeyHash) {
                F1.b_2.c(columnKeyHash, currentComposer, columnKeyHash, setKeyHash)
            }
            val setModifier = g_2.a_2.c_5
            s1_2.a(currentComposer, setModifier, columnModifier)

            // Header row with the full name and the permission badge.
            val rowArrangement = c_2.a
            // Arrangement and alignment are captured once and reused by all three optional rows,
            // so changing them moves every row together.
            val rowAlignment = m0.c_2.a_2.j
            // Same node sequence as the column, but it uses W_2 and the plain base, not
            // cardModifier.
            val headerPolicy = W_2.a(rowArrangement, rowAlignment, currentComposer, 0)
            val headerKeyHash = currentComposer.E()
            val headerLocals = currentComposer.z()
            val headerModifier = androidx.compose.ui.c_2.c(currentComposer, modifier)
            if (currentComposer.u() == null) {
                H1.y_2.k()
                throw NullPointerException()
            }
            currentComposer.s()
            if (currentComposer.n()) {
                currentComposer.g(nodeFactory)
            } else {
                currentComposer.A()
            }
            s1_2.a(currentComposer, setMeasurePolicy, headerPolicy)
            s1_2.a(currentComposer, setLocals, headerLocals)
            if (currentComposer.n() || currentComposer.h() != headerKeyHash) {
                F1.b_2.c(headerKeyHash, currentComposer, headerKeyHash, setKeyHash)
            }
            s1_2.a(currentComposer, setModifier, headerModifier)
            val rowScope = a0_2.a
            // The name uses the title style and the base passed through rowScope.a with 1.0f, and
            // it is placed before the badge in the same row.
            val fullName = user.fullName()
            val titleStyle = JupiterTheme.typography(currentComposer).title
            c4_2.b(
                fullName, rowScope.b(rowScope.a(modifier, 1.0f)), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, titleStyle, currentComposer, 0, 3120, 55292
            )
            val text = user.permissionLevel.userPermissions.text
            // The J/C pair surrounds the badge even when text is null, so both paths keep the
            // groups balanced.
            currentComposer.J(1946075766)
            if (text != null) {
                // text is turned into a string id with toInt() and then translated. Locale.ROOT
                // makes upper-casing independent of the device locale; under a Turkish locale, for
                // example, "i" would otherwise become a dotted capital İ.
                val permissionLabel = JupiterTheme.translate(text.toInt(), currentComposer, 0).uppercase(Locale.ROOT)
                Badges.Badge(
                    permissionLabel,
                    androidx.compose.foundation.layout.f_2.j(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14),
                    null,
                    false,
                    currentComposer,
                    48,
                    12
                )
            }
            // C closes the badge group, then H() closes the header row. This order mirrors the
            // order in which they were opened.
            currentComposer.C()
            currentComposer.H()

            // Each optional row follows the same pattern: J with its own key, the row's node steps
            // and H() only when its condition holds, and C outside the condition.
            currentComposer.J(1746221646)
            if (user.hasSystemAccess()) {
                // Each optional row starts from the plain base, not cardModifier, and uses the
                // same offset values as the other two rows.
                val rowModifier = androidx.compose.foundation.layout.f_2.j(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13)
                val rowPolicy = W_2.a(rowArrangement, rowAlignment, currentComposer, 0)
                val rowKeyHash = currentComposer.E()
                val rowLocals = currentComposer.z()
                val materializedModifier = androidx.compose.ui.c_2.c(currentComposer, rowModifier)
                if (currentComposer.u() == null) {
                    H1.y_2.k()
                    throw NullPointerException()
                }
                currentComposer.s()
                if (currentComposer.n()) {
                    currentComposer.g(nodeFactory)
                } else {
                    currentComposer.A()
                }
                s1_2.a(currentComposer, setMeasurePolicy, rowPolicy)
                s1_2.a(currentComposer, setLocals, rowLocals)
                if (currentComposer.n() || currentComposer.h() != rowKeyHash) {
                    F1.b_2.c(rowKeyHash, currentComposer, rowKeyHash, setKeyHash)
                }
                s1_2.a(currentComposer, setModifier, materializedModifier)
                Icons.Icon(
                    R.drawable.ic_panel_g, IconTint.Default.INSTANCE, null, 0.0f, 0.0f, false, null,
                    currentComposer, 0, 124
                )
                // The label gets the label style and sits after the icon in the same row.
                val label = JupiterTheme.translate(R.string.s_system_access_heading, currentComposer, 0)
                val labelStyle = JupiterTheme.typography(currentComposer).label
                c4_2.b(
                    label,
                    androidx.compose.foundation.layout.f_2.j(rowScope.b(modifier), 8.0f, 0.0f, 0.0f, 0.0f, 14),
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, currentComposer, 0, 0, 65532
                )
                currentComposer.H()
            }
            currentComposer.C()

            currentComposer.J(1746242902)
            // Checked separately from system access, so a user with both sees both rows, system
            // access first.
            if (user.hasAppAccess()) {
                val rowModifier = androidx.compose.foundation.layout.f_2.j(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13)
                val rowPolicy = W_2.a(rowArrangement, rowAlignment, currentComposer, 0)
                val rowKeyHash = currentComposer.E()
                val rowLocals = currentComposer.z()
                val materializedModifier = androidx.compose.ui.c_2.c(currentComposer, rowModifier)
                if (currentComposer.u() == null) {
                    H1.y_2.k()
                    throw NullPointerException()
                }
                currentComposer.s()
                if (currentComposer.n()) {
                    currentComposer.g(nodeFactory)
                } else {
                    currentComposer.A()
                }
                s1_2.a(currentComposer, setMeasurePolicy, rowPolicy)
                s1_2.a(currentComposer, setLocals, rowLocals)
                if (currentComposer.n() || currentComposer.h() != rowKeyHash) {
                    F1.b_2.c(rowKeyHash, currentComposer, rowKeyHash, setKeyHash)
                }
                s1_2.a(currentComposer, setModifier, materializedModifier)
                Icons.Icon(
                    R.drawable.ic_app, IconTint.Default.INSTANCE, null, 0.0f, 0.0f, false, null,
                    currentComposer, 0, 124
                )
                val label = JupiterTheme.translate(R.string.s_app_access_heading, currentComposer, 0)
                val labelStyle = JupiterTheme.typography(currentComposer).label
                c4_2.b(
                    label,
                    androidx.compose.foundation.layout.f_2.j(rowScope.b(modifier), 8.0f, 0.0f, 0.0f, 0.0f, 14),
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, currentComposer, 0, 0, 65532
                )
                currentComposer.H()
            }
            currentComposer.C()

            // A null key tag skips the colour lookup entirely.
            val permanentUserKeyTag: KeyTagColor? = user.keyTag
            currentComposer.J(1746266066)
            // The lookup sits in its own J/C group, apart from the row group below, so both groups
            // close whatever the outcome.
            val color: TagColors? = if (permanentUserKeyTag == null) {
                null
            } else {
                KeyTagColors.colorsOf(permanentUserKeyTag, currentComposer)
            }
            currentComposer.C()
            currentComposer.J(1746267339)
            // The row is left out both when there is no key tag and when colorsOf returns null.
            if (color != null) {
                val rowModifier = androidx.compose.foundation.layout.f_2.j(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13)
                val rowPolicy = W_2.a(rowArrangement, rowAlignment, currentComposer, 0)
                val rowKeyHash = currentComposer.E()
                val rowLocals = currentComposer.z()
                val materializedModifier = androidx.compose.ui.c_2.c(currentComposer, rowModifier)
                if (currentComposer.u() == null) {
                    H1.y_2.k()
                    throw NullPointerException()
                }
                currentComposer.s()
                if (currentComposer.n()) {
                    currentComposer.g(nodeFactory)
                } else {
                    currentComposer.A()
                }
                s1_2.a(currentComposer, setMeasurePolicy, rowPolicy)
                s1_2.a(currentComposer, setLocals, rowLocals)
                if (currentComposer.n() || currentComposer.h() != rowKeyHash) {
                    F1.b_2.c(rowKeyHash, currentComposer, rowKeyHash, setKeyHash)
                }
                s1_2.a(currentComposer, setModifier, materializedModifier)
                // Unlike the other rows, the icon is tinted with the tag's two colours through
                // IconTint.Custom.
                Icons.Icon(
                    R.drawable.ic_key_tag, IconTint.Custom(color.color1, color.color2), null, 0.0f, 0.0f, false,
                    null, currentComposer, 0, 124
                )
                val label = JupiterTheme.translate(R.string.s_key_tag_label, currentComposer, 0)
                val labelStyle = JupiterTheme.typography(currentComposer).label
                c4_2.b(
                    label,
                    androidx.compose.foundation.layout.f_2.j(rowScope.b(modifier), 8.0f, 0.0f, 0.0f, 0.0f, 14),
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, currentComposer, 0, 0, 65532
                )
                currentComposer.H()
            }
            // C closes the key-tag row group, and the final H() closes the outer column opened at
            // the start.
            currentComposer.C()
            currentComposer.H()
        }
        // Returns Unit on both the x() path and the emitting path.
        return Unit
    }

}
