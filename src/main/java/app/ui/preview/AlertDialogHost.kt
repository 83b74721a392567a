/*
 * Shows a Material 3 alert dialog whose title, message and confirm slots come from this package's
 * composables; confirming and dismissing both call onDismiss.
 */
package app.ui.preview

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import app.panel.ui.JupiterContext

object AlertDialogHost {
    @Composable
    fun showAlertDialog(onDismiss: () -> Unit) {
        // Each slot passes this lambda's receiver as the theme for string and color lookups.
        JupiterContext {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { ConfirmButtonContent(this, onDismiss) },
                title = { DialogTitleContent(this) },
                text = { DialogMessageContent(this) }
            )
        }
    }
}
