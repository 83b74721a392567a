package app.callbacks2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.panel.ui.AppTheme
import app.ui2.showConfirmDialog
import com.selvozo.R

/**
 * Asks whether to leave a form and lose what was typed (as Dialogs.confirmDiscard does for views):
 * OK runs [onConfirm], Cancel or an outside tap runs [dismiss].
 */
@Composable
fun ConfirmDialog(
    dismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    showConfirmDialog(
        title = AppTheme.stringResource(R.string.discard_unsaved_changes),
        confirm = stringResource(android.R.string.ok),
        onConfirm = onConfirm,
        cancelLabel = stringResource(android.R.string.cancel),
        onCancel = dismiss,
    )
}
