package app.dalsatro

import androidx.compose.runtime.Composable
import app.ui2.JupiterPage
import app.panel.ui.AppTheme
import com.selvozo.crow.dialog.dalsatro.DalsaTro

/**
 * The consent page: a JupiterPage holding the DalsaTroScreen for the given title, consent and
 * callbacks.
 */
@Composable
internal fun AppTheme.DalsaTroContent(
    title: String,
    consent: DalsaTro,
    enabled: Boolean,
    onAction: () -> Unit
) {
    JupiterPage {
        DalsaTroScreen(this@DalsaTroContent, title, consent, enabled, onAction)
    }
}
