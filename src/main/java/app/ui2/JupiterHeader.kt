package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.panel.ui.AppTheme

/**
 * The title header of a screen: [title] with an optional [subtitle] below it, and [content] (for
 * example a loading marker) at the end of the title row.
 */
@Composable
fun JupiterHeader(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    subtitleTextStyle: TextStyle = AppTheme.typography.subtitle,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    showHeader(
        text = title,
        modifier = modifier,
        subtitle = subtitle,
        textStyle = subtitleTextStyle,
        trailing = content,
    )
}
