/*
 * Renders text as a single label line, ending overflow with an ellipsis, in the theme's primary
 * foreground colour.
 */
package app.automation.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import app.panel.ui.AppTheme

@Composable
fun SmartPlugActionLabelContent(tag: String, theme: AppTheme, text: String) {
        // Builds the test tag from the tag plus "-action-lbl", so the tag "Lamp" gives
        // "Lamp-action-lbl".
        val testTag = "$tag-action-lbl"
        val modifier = Modifier.testTag(testTag)

        Text(
            text = text,
            style = theme.typography.label,
            color = theme.colors.foreground.primary,
            modifier = modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
}
