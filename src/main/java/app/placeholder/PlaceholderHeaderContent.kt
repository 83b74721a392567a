package app.placeholder

import app.ui.history.HistoryComposables

object PlaceholderHeaderContent : (I.f_2, Z.i_2, Int) -> Unit {
    /**
     * When changed masks to 16 and t() allows it, HistoryPreview is skipped entirely.
     */
    override fun invoke(scope: I.f_2, composer: Z.i_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.x()
        } else {
            HistoryComposables.HistoryPreview(null, composer, 0)
        }
    }
}
