/*
 * Lays out a page header inside the panel content provider. A title row comes first and can end
 * with trailing content from the caller. An optional subtitle and an optional description are
 * stacked below it. Default subtitle style and colour come from the theme at call time. Each text
 * carries a test tag so UI tests can find it.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.PanelComposables
import app.text.adjustTextStyle

@Composable
fun showHeader(
    text: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    textStyle: TextStyle = AppTheme.typography.subtitle,
    subtitleColor: Color = AppTheme.colors.text.primary,
    description: String? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
) {
    PanelComposables.ProvideContent {
        Column(modifier = modifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .defaultMinSize(minHeight = 52.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .weight(1f)
                        .testTag("Header.Title"),
                    color = AppTheme.colors.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = adjustTextStyle(AppTheme.typography.title, 0f),
                )
                // Invoked with this Row's scope, so trailing content can use RowScope modifiers
                // such as weight or align.
                trailing?.invoke(this)
            }
            // The subtitle and description are each emitted only when non-null; an empty string
            // still produces a Text.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.testTag("Header.Subtitle"),
                    color = subtitleColor,
                    maxLines = 2,
                    style = adjustTextStyle(textStyle, 1.5f),
                )
            }
            if (description != null) {
                Text(
                    text = description,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .testTag("Header.Description"),
                    color = AppTheme.colors.text.secondary,
                    style = AppTheme.typography.body,
                )
            }
        }
    }
}
