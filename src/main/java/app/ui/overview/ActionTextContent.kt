/*
 * Shows an underlined, clickable label in the primary content color and label typography, and
 * draws nothing when text is null.
 */
package app.ui.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

@Composable
internal fun ActionTextContent(text: String?, theme: AppTheme, onClick: () -> Unit) {
    if (text != null) {
        // Text too long for the space is cut off with an ellipsis.
        Text(
            text = text,
            modifier = Modifier
                .testTag("ListItem.Action")
                .padding(top = 2.dp)
                .clickable { onClick() },
            color = theme.colors().content.primary,
            textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline,
            overflow = TextOverflow.Ellipsis,
            style = theme.typography().label,
        )
    }
}
