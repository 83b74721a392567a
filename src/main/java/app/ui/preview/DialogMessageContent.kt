package app.ui.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

@Composable
fun DialogMessageContent(theme: AppTheme) {
    // The message text is looked up by resource ID through the theme.
    val message = theme.stringResource(2132019203)
    Text(text = message, color = theme.colors.primary)
}
