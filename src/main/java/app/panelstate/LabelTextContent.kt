/*
 * Renders the given string as non-interactive text in the theme's label style.
 */
package app.panelstate

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

@Composable
fun LabelTextContent(theme: AppTheme, string: String) {
    Text(
        text = string,
        style = AppTheme.typography.labelStyle
    )
}
