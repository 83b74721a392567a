/*
 * Builds a list item's description column: an optional text line followed by content the caller
 * supplies. The text's color follows the item state. Its test tag falls back to a fixed name when
 * no content description is given, and text that overflows its space ends in an ellipsis.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.jupiter.component.JupiterListItemState

internal class ListItemDescription(
    private val text: String?,
    private val content: @Composable () -> Unit,
    private val state: JupiterListItemState,
    private val theme: AppTheme,
    private val defaultColor: Color,
    private val contentDescription: String,
    private val textStyle: TextStyle,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        Column(modifier = Modifier) {
            // When text is null, the column holds only the content slot. The content is always
            // placed after the text, whether or not the text is drawn.
            if (text != null) {
                // The error state takes the theme's error color and the disabled state takes the
                // tertiary one. Every other state uses the defaultColor passed in.
                val textColor =
                    when (state) {
                        JupiterListItemState.ERROR -> theme.colors().content.error
                        JupiterListItemState.DISABLED -> theme.colors().content.tertiary
                        else -> defaultColor
                    }
                // The test tag is contentDescription, or "ListItem.Description" when that is
                // empty. The text has no line limit here.
                Text(
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {}
                        .testTag(contentDescription.ifEmpty { "ListItem.Description" })
                        .padding(vertical = 2.dp),
                    text = text,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    style = textStyle
                )
            }
            content()
        }
    }
}
