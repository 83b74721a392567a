/*
 * Emits one row layout node by hand and fills it with two children picked from the property. The
 * node is started, then given its measure policy, composition locals, compound key hash and
 * modifier in that order. The icon call and the text call then run inside it before the node is
 * closed. The arm state and the warning flag together choose the icon, while the warning flag
 * alone chooses the colour shared by both children.
 */
package app.arm

import app.ui2.PreviewTextSection
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.material3.B0_2
import com.selvozo.jupiter.models.ArmViewState
import com.selvozo.jupiter.models.PropertyPresentationModel
import theme.JupiterTheme

/**
 * A row with the arm state icon followed by the property's info text,
 * both tinted with the warning colour when the info carries a warning.
 */
class ArmStatusRow(
    @JvmField val property: PropertyPresentationModel,
    @JvmField val colors: app.home.ColorConfig,
) : Function3<JupiterTheme, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(jupiterTheme: JupiterTheme, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips the whole body only when bit 0x10 is set, bit 0x01 is clear and the composer
        // reports skipping: changed = 16 gives 16 and may skip, while changed = 17 gives 17 and
        // never skips here.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val textColor = if (property.info.warning) colors.warningColor else colors.defaultColor
        val layoutBlock = m0.c_2.a_2.k
        val rowModifier = androidx.compose.ui.Modifier.Companion
        val measurePolicy = G.W_2.a(G.c_2.a, layoutBlock, composer, 48)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val modifier = androidx.compose.ui.c_2.c(composer, rowModifier)
        val nodeFactory = androidx.compose.ui.node.g_2.a_2.b_4
        if (composer.applier == null) {
            H1.y_2.k()
        }
        // Reuses the existing node on recomposition and creates one only while inserting, so the
        // child calls below attach to the same node each time.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Z.s1_2.a(composer, androidx.compose.ui.node.g_2.a_2.e, measurePolicy)
        Z.s1_2.a(composer, androidx.compose.ui.node.g_2.a_2.d_4, locals)
        val setKeyHash = androidx.compose.ui.node.g_2.a_2.f
        // Writes the key hash only on first insertion or when the remembered value differs,
        // instead of on every recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            F1.b_2.c(keyHash, composer, keyHash, setKeyHash)
        }
        Z.s1_2.a(composer, androidx.compose.ui.node.g_2.a_2.c_5, modifier)

        // The when is an expression over the enum with no else, so a new ArmViewState value will
        // not compile until it gets a branch. Disarmed and unknown ignore the warning flag, while
        // each armed state has a warning and a non-warning id.
        val icon = when (property.armState) {
            ArmViewState.DISARMED,
            ArmViewState.UNKNOWN,
            -> 2131230993

            ArmViewState.ARMED_PARTIAL ->
                if (property.info.warning) {
                    2131230995
                } else {
                    2131230994
                }

            ArmViewState.ARMED_TOTAL ->
                if (property.info.warning) {
                    2131230992
                } else {
                    2131230991
                }
        }

        B0_2.a(
            N0.b_2.a(icon, composer, 0),
            null,
            null,
            textColor,
            composer,
            48,
            4,
        )

        val text = property.info.infoText
        val paddedModifier =
            androidx.compose.foundation.layout.f_2.j(
                rowModifier,
                5f,
                0f,
                0f,
                0f,
                14,
            )
        if (!(1.0f > 0.0)) {
            H.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill true makes the text take whatever width the icon leaves in the row.
        val weightedModifier = paddedModifier.w(LayoutWeightElement(1.0f, true))
        val alignment = m0.c_2.a_2.l

        PreviewTextSection.PreviewText(
            text,
            textColor,
            weightedModifier.w(VerticalAlignElement(alignment)),
            1.2f,
            T4.b_2.h(14),
            0,
            0,
            0,
            composer,
            27648,
        )

        // Closes the node opened by startReusableNode, so both children must be emitted before
        // this call.
        composer.endNode()
    }
}
