/*
 * Shows button text in the theme's accent colour and button typography. The RowScope receiver lets
 * it sit directly inside a button's content lambda.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

@Composable
fun RowScope.TextButtonContent(theme: AppTheme, text: String) {
    Text(
        text = text,
        color = theme.colors.text.accent,
        style = theme.typography.button
    )
}
