/*
 * Draws a list item's single text line, colored by item state and the active flag, tagged for
 * tests, and cut to a line limit with an ellipsis.
 */
package app.ui2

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

internal class ListItemTitle(
    private val state: JupiterListItemState,
    private val theme: AppTheme,
    private val active: Boolean,
    private val activeColor: Color,
    private val inactiveColor: Color,
    private val title: String,
    private val subtitle: String,
    private val maxLines: Int,
    private val textStyle: TextStyle,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Error and disabled both map to the tertiary content color, unlike the description, which
        // uses the error color for errors. Every other state picks activeColor when active is true
        // and inactiveColor otherwise.
        val textColor =
            when (state) {
                JupiterListItemState.ERROR, JupiterListItemState.DISABLED -> theme.colors().content.tertiary
                else -> if (active) activeColor else inactiveColor
            }
        // This shows subtitle and is tagged with title, or with "ListItem.Title" when title is
        // empty. maxLines caps how many lines appear before the ellipsis.
        Text(
            modifier = Modifier
                .semantics(mergeDescendants = false) {}
                .testTag(title.ifEmpty { "ListItem.Title" })
                .padding(vertical = 2.dp),
            text = subtitle,
            color = textColor,
            style = textStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
    }
}
