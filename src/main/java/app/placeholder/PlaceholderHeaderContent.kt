/*
 * Unless skipped, shows HistoryComposables.HistoryPreview with a null first argument.
 * PlaceholderContents.cardContent wraps this object.
 */
package app.placeholder

import app.ui.history.HistoryComposables

object PlaceholderHeaderContent : (I.f_2, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: I.f_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            HistoryComposables.HistoryPreview(null, composer, 0)
        }
    }
}
