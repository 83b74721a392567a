/*
 * Renders a clickable label whose modifier is first passed through f_2.j, with 8.0f as its third
 * value. onClick is attached by b_2.c, and a remembered LabelSemanticsLambdas(5) goes to P0.p_2.b
 * before c4_2.b draws the theme string in body style.
 */
package app.contacts.compose

import androidx.compose.runtime.Composer
import androidx.compose.material3.c4_2
import app.panel.ui.AppTheme
import widgets.LabelSemanticsLambdas

class PaddedLabel(
    val theme: AppTheme,
    val onClick: Function0<Unit>
) : Function2<Any?, Any?, Any?> {
    override fun D(p1: Any?, p2: Any?): Any? {
        // p2 = 2 skips when the composer allows it; any value with bit 0 set, such as 3, always
        // runs the body.
        val composer = p1 as Composer
        // Skips when nothing changed since the last composition
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = theme.stringResource(2132017553, composer, 0)
            val color = theme.typography(composer).body
            // f_2.j wraps the base Modifier first and b_2.c is applied to that result; swapping
            // the two calls changes which modifier the click handler is added to.
            val clickable = androidx.compose.foundation.b_2.c(
                androidx.compose.foundation.layout.f_2.j(
                    androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11
                ), false, null, null, onClick, 7
            )
            // Semantics block is created once and remembered
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            // A new LabelSemanticsLambdas is built only when the slot holds Composer.a_2.a;
            // otherwise the stored one is reused across recompositions.
            if (remembered == Composer.a_2.a) {
                remembered = LabelSemanticsLambdas(5)
                composer.updateRememberedValue(remembered)
            }
            val properties = remembered as Function1<Any?, Unit>
            composer.endReplaceGroup()
            c4_2.b(
                text, P0.p_2.b(clickable, false, properties), 0L, 0L, null, 0L, null, null, 0L, 0, false,
                0, 0, null, color, composer, 0, 0, 65532
            )
        }
        return Unit
    }
}
