/*
 * Renders the given string as non-interactive text in the theme's regular text style.
 */
package app.panelstate

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

@Composable
fun TitleTextContent(theme: AppTheme, string: String) {
    Text(
        text = string,
        style = AppTheme.typography.textStyle
    )
}
