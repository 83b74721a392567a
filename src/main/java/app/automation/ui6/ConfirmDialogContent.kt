/*
 * Shows a wizard-step header as a confirm panel: confirming runs from the left button and
 * dismissing from the right, and isEnabled gates only the right button.
 */
package app.automation.ui6

import androidx.annotation.StringRes
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

@Composable
fun AppTheme.ConfirmDialogContent(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    isEnabled: Boolean,
    isDestructive: Boolean,
    @StringRes iconRes: Int
) {
    // The unnamed false fills the parameter that follows rightButtonEnabled.
    showWizardStep(
        title = stringResource(app.panel.R.string.txt_battery_settings),
        leftButtonClick = onConfirm,
        rightButtonClick = onDismiss,
        rightButtonEnabled = isEnabled,
        false,
        leftButtonDestruct = isDestructive,
        rightIconRes = iconRes
    )
}
