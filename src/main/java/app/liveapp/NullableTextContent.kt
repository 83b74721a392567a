/*
 * Draws _text with a body style run through TextStyleExt.adjusted, or an A.J_2.c placeholder when
 * _text is null. The nullable shown value carries out of the replace group which of the two paths
 * ran.
 */
package app.liveapp

import androidx.compose.material3.c4_2
import androidx.compose.ui.text.J_2
import app.panel.ui.AppTheme as JupiterScope
import app.jupiter.util.TextStyleExt

/** Shows the text when present, otherwise a 1-high placeholder. */
class NullableTextContent(
    val _text: String?,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1492558811)
            val shown: Unit?
            if (_text == null) {
                shown = null
            } else {
                val style: J_2 = A.z_2.i(TextStyleExt.adjusted(JupiterScope.typography(composer).body), 1.1f, composer, 0)
                c4_2.b(_text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                shown = Unit
            }
            composer.endReplaceGroup()
            // The placeholder is emitted after endReplaceGroup, outside the group. An empty string
            // is not null, so it draws as text and gets no placeholder.
            if (shown == null) {
                A.J_2.c(composer, androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.Modifier.Companion, 1f))
            }
        }
    }
}
