/*
 * Shows the dialog's message, read through the theme's string lookup and tinted with its primary
 * color.
 */
package app.ui.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import com.selvozo.R

@Composable
fun DialogMessageContent(theme: AppTheme) {
    val message = theme.stringResource(R.string.dialog_message_content)
    Text(text = message, color = theme.colors.primary)
}
