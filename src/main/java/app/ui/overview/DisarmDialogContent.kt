/*
 * Builds theme-taking content for an intruder-alert confirmation dialog whose confirm button runs
 * the disarm callback and whose cancel button runs the close callback.
 */
package app.ui.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme
import app.ui2.showConfirmDialog
import com.selvozo.R

internal fun DisarmDialogContent(
    onDisarm: () -> Unit,
    onClose: () -> Unit,
): @Composable (AppTheme) -> Unit = { theme ->
    showConfirmDialog(
        title = theme.string(R.string.intruder_alert),
        message = theme.string(R.string.press_to_disarm),
        onConfirm = onDisarm,
        onCancel = onClose,
        confirm = theme.string(R.string.disarm),
        cancelLabel = theme.string(R.string.close),
        modifier = Modifier.testTag("DisarmDialog"),
    )
}
