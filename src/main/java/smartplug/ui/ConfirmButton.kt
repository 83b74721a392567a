/*
 * Draws the localized OK label as clickable text that runs onClick; DiscardChangesDialog uses it
 * as the confirm button, where onClick runs the discard callback and then the dismiss callback.
 */
package smartplug.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

class ConfirmButton(
    val onClick: () -> Unit,
    val theme: AppTheme
) {
    @Composable
    operator fun invoke() {
        // The 16 dp start padding is the only layout difference from CancelButton.
        Text(
            text = theme.getString(com.selvozo.R.string.button_ok),
            modifier = Modifier.padding(start = 16.dp).clickable(onClick = onClick),
            style = theme.typography.button
        )
    }
}
