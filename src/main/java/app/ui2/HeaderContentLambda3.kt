/*
 * Builds the same header layout as showHeader as a function object that takes the theme, composer
 * and change flags, with every input captured in the constructor. Theme colours and typography are
 * read through the passed composer, and adjustTextStyle also receives it.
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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.text.adjustTextStyle

internal class HeaderContentLambda3(private val modifier: Modifier, private val subtitle: String?, private val description: String?, private val title: String, private val trailing: (@Composable RowScope.() -> Unit)?, private val textStyle: TextStyle, private val subtitleColor: Color) : Function3<AppTheme, Composer, Int, Unit> {
    /**
     * changed is never tested here, unlike the other lambdas in this package. Each invocation
     * rebuilds the whole column instead of skipping when inputs are the same.
     */
    override operator fun invoke(theme: AppTheme, composer: Composer, changed: Int) {
        Column(modifier = modifier) {
                Row(modifier = Modifier.fillMaxWidth(1f).defaultMinSize(minHeight = 52.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Weight makes the title take only the width left after trailing content. It
                    // is clipped to two lines with an ellipsis.
                    Text(text = title, modifier = Modifier.padding(vertical = 10.dp).weight(1f).testTag("Header.Title"), color = AppTheme.colors(composer).text.primary, overflow = TextOverflow.Ellipsis, maxLines = 2, style = adjustTextStyle(AppTheme.typography(composer).title, 0f, composer, 1))
                    trailing?.invoke(this)
                }
                // Each optional line appears only when non-null; an empty string still emits a
                // Text with its test tag.
                if (subtitle != null) {
                    Text(text = subtitle, modifier = Modifier.testTag("Header.Subtitle"), color = subtitleColor, maxLines = 2, style = adjustTextStyle(textStyle, 1.5f, composer, 0))
                }
                if (description != null) {
                    Text(text = description, modifier = Modifier.padding(top = 16.dp).testTag("Header.Description"), color = AppTheme.colors(composer).text.secondary, style = AppTheme.typography(composer).body)
                }
            }
    }
}
