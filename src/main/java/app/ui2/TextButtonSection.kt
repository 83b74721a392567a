/*
 * Shows clickable underlined text by running ClickableTextContent inside JupiterContext, whose
 * receiver is passed on as the AppTheme.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext

internal object TextButtonSection {
    @Composable
    fun TextButton(text: String, modifier: Modifier, onClick: () -> Unit) {
        JupiterContext {
            ClickableTextContent(modifier, onClick, text).invoke(this)
        }
    }
}
