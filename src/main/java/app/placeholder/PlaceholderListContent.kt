package app.placeholder

import androidx.compose.ui.Modifier
import app.panel.ui.ContactsDimens

object PlaceholderListContent : (I.f_2, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: I.f_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Defaults 6 sets bits 2 and 4, so the 0 and false are ignored: 20 rows with a header.
            LoadingPlaceholders.shimmerList(
                androidx.compose.foundation.layout.f_2.j(Modifier, 0.0f, ContactsDimens.spacing, 0.0f, 0.0f, 13),
                0,
                false,
                composer,
                0,
                6
            )
        }
    }
}
