/*
 * Shows the dialog title from the theme's strings in onSurface color, unlike the primary-colored
 * message and button.
 */
package app.ui.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import com.selvozo.R

@Composable
fun DialogTitleContent(theme: AppTheme) {
    Text(text = theme.stringResource(R.string.dialog_title_content), color = theme.colors.onSurface)
}
