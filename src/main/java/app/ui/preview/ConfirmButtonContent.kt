/*
 * Draws the dialog's confirm action as primary-colored text whose label comes from the theme's
 * string lookup.
 */
package app.ui.preview

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import app.panel.ui.AppTheme
import com.selvozo.R

@Composable
fun ConfirmButtonContent(theme: AppTheme, onConfirm: () -> Unit) {
    val confirmText: String = theme.stringResource(R.string.confirm_button_content)
    // A click on the text itself calls onConfirm; no button container wraps it.
    Text(
        text = confirmText,
        modifier = Modifier.clickable(onClick = onConfirm),
        color = theme.colors.primary
    )
}
