package app.placeholder

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme

/**
 * Filler drawn in the theme's highlight colour; its size comes from the caller's modifier plus
 * fill.
 */
class FilledBarContent(
    val modifier: Modifier,
) : (AppTheme, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(theme: AppTheme, composer: androidx.compose.runtime.Composer, changed: Int) {
        val dirty = if ((changed and 6) == 0) {
            changed or (if (if ((changed and 8) == 0) composer.changed(theme) else composer.changedInstance(theme)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // fill comes after the caller's modifier, so a weight passed in is applied before
            // filling.
            val fill: FillElement = androidx.compose.foundation.layout.g_2.b
            G.g_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.g_2.n(modifier.then(fill), 1f),
                    AppTheme.colors(composer).palette.highlight,
                    androidx.compose.ui.graphics.f_2.a
                ),
                composer,
                0
            )
        }
    }
}
