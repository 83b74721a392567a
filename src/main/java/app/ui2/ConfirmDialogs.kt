/*
 * Shows a Material 3 alert dialog that asks the user to confirm an action, drawn inside
 * JupiterContext so that the theme colors it reads can be resolved. The title and the confirm
 * button always appear. The message text and the cancel button appear only when their strings are
 * non-null. Tapping outside the dialog and pressing cancel both call onCancel, which does nothing
 * by default.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext

@Composable
fun showConfirmDialog(
    title: String,
    confirm: String,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    message: String? = null,
    cancelLabel: String? = null,
    onCancel: () -> Unit = {},
) {
    JupiterContext {
        // Turning off usePlatformDefaultWidth is what lets fillMaxWidth(0.8f) size the dialog to
        // 80% of the window width.
        AlertDialog(
            modifier = modifier
                .clipToBounds()
                .fillMaxWidth(0.8f),
            properties = DialogProperties(usePlatformDefaultWidth = false),
            containerColor = colors.surface.primary,
            text = message?.let { text ->
                @Composable {
                    Text(text = text)
                }
            },
            dismissButton = cancelLabel?.let { label ->
                @Composable {
                    // Pressing this button runs the same callback as dismissing the dialog, so
                    // callers cannot tell the two apart.
                    TextButton(onClick = onCancel) {
                        Text(text = label)
                    }
                }
            },
            shape = RoundedCornerShape(28.dp),
            confirmButton = {
                TextButton(onClick = onConfirm) {
                    Text(text = confirm)
                }
            },
            title = {
                Text(text = title)
            },
            onDismissRequest = onCancel,
        )
    }
}
