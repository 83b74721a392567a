/*
 * Holds a theme and a string and, when invoked during composition, draws that string as
 * body-styled Text with 4 dp of space above it.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

internal class DescriptionText(
    private val theme: AppTheme,
    private val text: String
) {
    @Composable
    operator fun invoke() {
        val style = theme.typography.body
        val modifier = androidx.compose.ui.Modifier.padding(top = 4.dp)
        androidx.compose.material3.Text(text = text, modifier = modifier, style = style)
    }
}
