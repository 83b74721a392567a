/*
 * Composes the dialog's detail text using the theme typography's text style and no modifier. It
 * skips when the low change bits equal 2 and the composer is skipping.
 */
package app.dialog.confirm

import androidx.compose.material3.c4_2
import app.panel.ui.AppTheme
import androidx.compose.runtime.Composer
class DetailTextContent(
    val theme: AppTheme,
    val text: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val quicksandImpl = AppTheme.typography(composer).textStyle
            c4_2.b(
                text, null,
                0L,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                quicksandImpl, composer, 0, 0,
                65534
            )
        }
    }
}
