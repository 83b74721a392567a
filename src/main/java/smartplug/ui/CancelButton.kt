/*
 * Draws the localized cancel label as clickable text that runs onClick; DiscardChangesDialog
 * builds one with its theme and calls invoke() inside the dialog's dismiss slot.
 */
package smartplug.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme

class CancelButton(
    val onClick: () -> Unit,
    val theme: AppTheme
) {
    @Composable
    operator fun invoke() {
        Text(
            text = theme.getString(com.selvozo.R.string.button_cancel),
            modifier = Modifier.clickable(onClick = onClick),
            style = theme.typography.button
        )
    }
}
