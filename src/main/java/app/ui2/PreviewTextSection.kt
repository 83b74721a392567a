/*
 * Shows preview text by building JupiterTextContent inside JupiterContext and invoking it with
 * that block's receiver.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext

internal object PreviewTextSection {
    @Composable
    fun PreviewText(
        text: String, color: Long, modifier: Modifier, spacing: Float, secondaryColor: Long, minLines: Int = 2, maxLines: Int = 2, lineLimit: Int = 5
    ) {
        JupiterContext {
            // The arguments are positional and in a different order from this function's
            // parameters; minLines and maxLines default to 2 and lineLimit to 5.
            JupiterTextContent(text, spacing, modifier, color, lineLimit, secondaryColor, maxLines, minLines).invoke(this)
        }
    }
}
