/*
 * Draws the localized helper text in body style; DiscardChangesDialog shows it as the dialog
 * title.
 */
package smartplug.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

class HelperText(val theme: AppTheme) {
    @Composable
    operator fun invoke() {
        Text(
            text = theme.getString(com.selvozo.R.string.mobile_component_helper_text),
            style = theme.typography.body
        )
    }
}
