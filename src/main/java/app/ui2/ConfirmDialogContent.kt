/*
 * Supplies a dialog's confirm action as a composable: a JupiterTextButton tagged
 * "JupiterDialog.Confirm" for tests that calls onConfirm on click and draws confirmText through
 * TextButtonContent2 inside the button's row scope.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme

class ConfirmDialogContent(
    private val theme: AppTheme,
    private val onConfirm: () -> Unit,
    private val confirmText: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        JupiterTextButton(
            onClick = onConfirm,
            modifier = Modifier.testTag("JupiterDialog.Confirm")
        ) {
            val textButtonContent = TextButtonContent2(theme, confirmText)
            textButtonContent.invoke(this)
        }
    }
}
