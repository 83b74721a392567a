/*
 * Renders tappable text 16dp in from its start edge in the theme's text style, and runs onClick
 * when tapped.
 */
package app.panelstate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

@Composable
fun ClickableLabelContent(theme: AppTheme, onClick: () -> Unit, text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(start = 16.dp)
            .clickable(onClick = onClick),
        style = AppTheme.typography.textStyle
    )
}
