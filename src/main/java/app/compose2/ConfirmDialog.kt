/*
 * Shows a confirmation AlertDialog inside JupiterContext, whose typography styles its texts; the
 * OK text calls onConfirm, while Cancel or any outside dismissal calls onDismiss.
 */
package app.compose2

import androidx.compose.foundation.clickable
import com.selvozo.crow.R
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext

@Composable
internal fun confirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    JupiterContext {
        AlertDialog(
            icon = {
                Text(text = stringResource(R.string.confirm_dialog_desc), style = typography.title)
            },
            title = {
                Text(text = stringResource(id = R.string.confirm_dialog_title), style = typography.body)
            },
            onDismissRequest = onDismiss,
            confirmButton = {
                Text(text = stringResource(id = R.string.ok), modifier = Modifier.clickable { onConfirm() }, style = typography.body)
            },
            dismissButton = {
                Text(text = stringResource(id = R.string.cancel), modifier = Modifier.clickable { onDismiss() }, style = typography.body)
            }
        )
    }
}
