/*
 * Shows an optional underlined action label for a list item, taking its colour and typography from
 * the given AppTheme.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.panel.ui.AppTheme

/**
 * Action text of a list item; nothing is shown when [text] is null.
 */
@Composable
internal fun ListItemAction(text: String?, theme: AppTheme) {
    // A null text emits no node at all, so callers can hide the action by passing null.
    if (text != null) {
        // Role.Button makes accessibility services present the label as a button, the test tag
        // lets UI tests find it, and text too long for one line ends in an ellipsis.
        Text(
            text = text,
            modifier = Modifier
                .semantics { role = Role.Button }
                .testTag("ListItem.Action"),
            color = theme.colors.content.primary,
            textDecoration = TextDecoration.Underline,
            overflow = TextOverflow.Ellipsis,
            style = theme.typography.labelLarge,
        )
    }
}
