package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext

/**
 * Shows [text] centred in the theme context; [modifier] is not applied.
 */
@Composable
fun showMessage(text: String, modifier: Modifier = Modifier) {
    // MessageText is an AppTheme extension and needs the JupiterContext receiver.
    JupiterContext {
        MessageText(text)
    }
}
