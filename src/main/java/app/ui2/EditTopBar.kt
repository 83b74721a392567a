package app.ui2

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

/**
 * The back bar of an edit screen with a text action (e.g. save) at its end, drawn only when
 * [showAction] and enabled by [actionEnabled]. [showTrash] is accepted from the callers; the delete
 * action itself lives in the edit form, so the bar draws no trash button of its own.
 */
@Composable
fun EditTopBar(
    title: String,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit,
    actionEnabled: Boolean,
    showAction: Boolean,
    showTrash: Boolean = false,
    @StringRes actionText: Int,
) {
    BackScreenLayout(title, onBackClick) {
        if (showAction) {
            TextButton(onClick = onActionClick, enabled = actionEnabled) {
                Text(AppTheme.string(actionText))
            }
        }
    }
}
