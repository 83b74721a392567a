/*
 * Renders a clickable text label from a composable lambda. The theme supplies the string and the
 * body text style, and onClick is attached through b_2.c. A remembered SemanticsLambdas(4) goes
 * with that modifier to P0.p_2.b before c4_2.b draws the text.
 */
package app.contacts.compose

import androidx.compose.runtime.Composer
import androidx.compose.material3.c4_2
import components.SemanticsLambdas
import app.panel.ui.AppTheme

class ClickableLabel(
    val theme: AppTheme,
    val onClick: Function0<Unit>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // With p2 = 2, 2 and 3 gives 2, so the body is skipped whenever the composer allows
        // skipping; p2 = 0 or 3 always runs it.
        val composer = p1 as Composer
        // Skips when nothing changed since the last composition
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val textFamily = theme.stringResource(2132018900, composer, 0)
            val color = theme.typography(composer).body
            val clickable = androidx.compose.foundation.b_2.c(
                androidx.compose.ui.Modifier.Companion, false, null, null, onClick, 7
            )
            // Semantics block is created once and remembered
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            // A new instance is built and stored only when the slot holds Composer.a_2.a; any
            // other value is reused as is, which is why the cast below assumes a Function1.
            if (remembered == Composer.a_2.a) {
                remembered = SemanticsLambdas(4)
                composer.updateRememberedValue(remembered)
            }
            val properties = remembered as Function1<Any?, Unit>
            composer.endReplaceGroup()
            c4_2.b(
                textFamily, P0.p_2.b(clickable, false, properties), 0L, 0L, null, 0L, null, null, 0L, 0, false,
                0, 0, null, color, composer, 0, 0, 65532
            )
        }
        return Unit
    }
}
