@file:JvmName("ConfirmDialogKt")

package app.dialog.confirm

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.panel.ui.JupiterContext
import com.selvozo.tc.R

/**
 * A themed alert with a title, a detail text and a confirm button. Dismissing the dialog counts
 * as [onCancel] when given, else as [onConfirm]; a cancel button shows only with [onCancel].
 */
@Composable
fun showConfirmDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onCancel: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        AlertDialog(
            onDismissRequest = onCancel ?: onConfirm,
            confirmButton = {
                TextButton(onClick = onConfirm) {
                    Text(stringResource(R.string.default_service_confirm), style = typography.textStyle)
                }
            },
            modifier = modifier,
            dismissButton = onCancel?.let { cancel ->
                {
                    TextButton(onClick = cancel) {
                        Text(stringResource(R.string.cancel), style = typography.textStyle)
                    }
                }
            },
            title = { Text(title, style = typography.title) },
            text = { Text(message, style = typography.textStyle) },
        )
    }
}
