package app.dalsatro

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui2.SelectableContainer
import app.panel.ui.AppTheme
import com.selvozo.crow.dialog.dalsatro.DalsaTro

internal class DalsaTroContent(
    val title: String,
    val consent: DalsaTro,
    val enabled: Boolean,
    val onAction: () -> Unit
) : Function3<AppTheme, Composer, Int, Unit> {
    override fun invoke(appTheme: AppTheme, composer: Composer, changed: Int) {
        // If the caller has not reported whether appTheme changed, compare it here: by equality,
        // or by identity when bit 8 is set.
        val i = if ((changed and 6) == 0) {
            changed or (if (if ((changed and 8) == 0) composer.changed(appTheme) else composer.changedInstance(appTheme)) 4 else 2)
        } else {
            changed
        }
        if ((i and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The screen lambda is remembered under a fixed key, so JupiterPage sees a stable
            // instance while the captured title, consent and callbacks update.
            SelectableContainer.JupiterPage(
                null,
                rememberComposableLambda(-174311622, true, DalsaTroScreen(appTheme, title, consent, enabled, onAction), composer),
                composer,
                48,
                1
            )
        }
    }
}
