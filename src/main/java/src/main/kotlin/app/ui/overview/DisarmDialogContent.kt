package app.ui.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme
import app.callbacks2.ConfirmDialog
import com.selvozo.R

/**
 * Confirming calls onDisarm and dismissing calls onClose. All four texts are read from the theme
 * passed when the returned lambda runs.
 */
internal fun DisarmDialogContent(
    onDisarm: () -> Unit,
    onClose: () -> Unit,
): @Composable (AppTheme) -> Unit = { theme ->
    ConfirmDialog(
        title = theme.string(R.string.intruder_alert),
        description = theme.string(R.string.press_to_disarm),
        onConfirm = onDisarm,
        onDismiss = onClose,
        confirmButton = theme.string(R.string.disarm),
        cancelButton = theme.string(R.string.close),
        modifier = Modifier.testTag("DisarmDialog"),
    )
}
