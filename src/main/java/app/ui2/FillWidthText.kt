/*
 * Callable holder that, when invoked, draws its text in caption style at full width inside a
 * Column whose children are centred horizontally.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.panel.ui.AppTheme

internal class FillWidthText(private val theme: AppTheme, private val text: String
) {
    @Composable
    operator fun invoke() {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val style = theme.typography.caption
            val modifier = androidx.compose.ui.Modifier.fillMaxWidth()
            Text(text = text, modifier = modifier, style = style)
        }
    }
}
