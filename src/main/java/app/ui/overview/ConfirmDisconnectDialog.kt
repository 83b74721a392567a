/*
 * Asks the user to confirm turning off Wi-Fi, with a cancel button and a disconnect button, and
 * adds a test tag to the caller's modifier.
 */
package app.ui.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selvozo.R
import app.ui2.showConfirmDialog
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext

@Composable
fun ConfirmDisconnectDialog(
    closeDialog: () -> Unit,
    confirmDisconnect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        // Only cancel is wired to closeDialog; the confirm tap goes to confirmDisconnect alone.
        showConfirmDialog(
            title = AppTheme.stringResource(R.string.WiFi_TurnOffWiFi_Title),
            message = AppTheme.stringResource(R.string.WiFi_TurnOffWiFi_Warning),
            onCancel = closeDialog,
            modifier = modifier.testTag("ConfirmDisconnectDialog"),
            cancelLabel = AppTheme.stringResource(R.string.cancel),
            confirm = AppTheme.stringResource(R.string.disconnect),
            onConfirm = confirmDisconnect
        )
    }
}
