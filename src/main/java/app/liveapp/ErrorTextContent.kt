/*
 * Composes the error text from _errorMessage in the theme's error color, with a style derived from
 * typography label, and emits nothing at all when the message is null.
 */
package app.liveapp

import C2.w0_2
import androidx.compose.material3.c4_2
import androidx.compose.ui.text.J_2
import app.panel.ui.AppTheme as JupiterScope

/** Error message text, shown only when a message is set. */
class ErrorTextContent(
    val _errorMessage: String?,
) : Function3<Unit, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(unit: Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The masked bits must equal 16 to skip: 16 and 0x11 is 16, while changed 17 gives 17 and
        // recomposes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = _errorMessage
            // An empty string is not null, so it still emits a text node.
            if (text != null) {
                val modifier = w0_2.d(androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.Modifier.Companion, 0.0f, 4f, 0.0f, 0.0f, 13), "Live.App.Error")
                val style: J_2 = A.z_2.i(J_2.a(JupiterScope.typography(composer).label, 0L, 0L, null, null, 0L, null, 0, T4.b_2.h(16), null, null, 16646143), 1.3f, composer, 0)
                c4_2.b(text, modifier, JupiterScope.colors(composer).text.error, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288)
            }
        }
    }
}
