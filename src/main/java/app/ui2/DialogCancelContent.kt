/*
 * Renders a dialog's cancel action as a tagged text button that calls onCancel and shows
 * cancelLabel in the theme's accent button style.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme

@Composable
fun DialogCancelContent(
    theme: AppTheme,
    onCancel: () -> Unit,
    cancelLabel: String
) {
    JupiterTextButton(
        onClick = onCancel,
        modifier = Modifier.testTag("JupiterDialog.Cancel")
    ) {
        TextButtonContent(theme, cancelLabel)
    }
}
