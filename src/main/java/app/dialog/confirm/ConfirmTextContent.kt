/*
 * Composes the confirm button's label. The label is the default_service_confirm string resource,
 * styled with the theme typography's text style. The onConfirm callback is attached through the
 * modifier built by b_2.c. Composition is skipped when the caller marks the arguments unchanged
 * and the composer is skipping.
 */
package app.dialog.confirm

import androidx.compose.foundation.b_2
import androidx.compose.material3.c4_2
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import com.selvozo.tc.R
import androidx.compose.runtime.Composer
class ConfirmTextContent(
    val theme: AppTheme,
    val onConfirm: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 mean the caller saw no change, so the group can be skipped.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val confirmText = AppTheme.stringResource(R.string.default_service_confirm, composer, 0)
            val quicksandImpl = AppTheme.typography(composer).textStyle
            c4_2.b(
                confirmText,
                b_2.c(Modifier.Companion, false, null, null, onConfirm, 7),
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
                65532
            )
        }
    }
}
