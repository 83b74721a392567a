/*
 * Draws the resource _iconRes with JupiterIconSizes.medium, skipping only when changed and 3
 * equals 2 while the composer is skipping, so changed 3 always recomposes.
 */
package app.liveapp

import androidx.compose.material3.B0_2
import app.jupiter.JupiterIconSizes

class IconComposable(
    val _iconRes: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.Modifier.Companion, 0.0f, 6f, 0.0f, 0.0f, 13), JupiterIconSizes.medium)
            B0_2.a(N0.b_2.a(_iconRes, composer, 0), null, modifier, 0L, composer, 432, 8)
        }
    }
}
