/*
 * Unless skipped, passes A.J_2.c a Modifier from g_2.e with 24f. PlaceholderContents.spacerContent
 * wraps this object.
 */
package app.placeholder

import androidx.compose.ui.Modifier

object PlaceholderDividerContent : (I.f_2, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: I.f_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            A.J_2.c(composer, androidx.compose.foundation.layout.g_2.e(Modifier, 24f))
        }
    }
}
