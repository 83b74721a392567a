/*
 * Draws the save label as large-label text that calls onClick when tapped; the user detail dialog
 * uses it as its confirm button.
 */
package app.callbacks2

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import com.selvozo.ui.R

@Composable
fun AppTheme.ActionButtonContent(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.js_settingsView_save),
        modifier = Modifier.clickable(onClick = onClick),
        style = typography.labelLarge,
    )
}
