/*
 * Builds a clickable element from a fixed icon id and string id and passes them with
 * colors.iconColor to B0_2.a; a click runs onClick through an interaction source kept across
 * recompositions.
 */
package app.arm

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.material3.B0_2
import androidx.compose.material3.r2_2
import resources.Strings

class SwitchRow(
    @JvmField val onClick: () -> Unit,
    @JvmField val colors: app.home.ColorConfig,
) : Function3<y.x_2, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: y.x_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val icon = N0.b_2.a(2131231149, composer, 0)
        val text = Strings.string(composer, 2132017672)
        val testTagModifier = androidx.compose.ui.platform.d_2.a(
            androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.Modifier.Companion, 8f),
            "switch_button",
        )
        val alignment = m0.c_2.a_2.k
        val alignModifier = testTagModifier.w(VerticalAlignElement(alignment))

        composer.startReplaceGroup(1849434622)
        var interactionSource = composer.rememberedValue()
        // When the remembered slot still holds Composer.a_2.a, a new E.l_2 is created and stored,
        // so every later recomposition reads back that same object.
        if (interactionSource === androidx.compose.runtime.Composer.a_2.a) {
            interactionSource = E.l_2()
            composer.updateRememberedValue(interactionSource)
        }
        val source = interactionSource as E.k
        composer.endReplaceGroup()

        // The remembered source and onClick go into the click modifier that wraps the aligned
        // chain, and the "switch_button" string is applied once more around the result.
        val buttonModifier = androidx.compose.ui.platform.d_2.a(
            androidx.compose.foundation.b_2.b(alignModifier, source, r2_2.b(6), false, null, onClick, 28),
            "switch_button",
        )

        B0_2.a(
            icon,
            text,
            buttonModifier,
            colors.iconColor,
            composer,
            0,
            0,
        )
    }
}
