/*
 * Shows the given text as a single underlined span in the theme's body style with the action text
 * color, and runs onClick when it is tapped.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import app.panel.ui.AppTheme

internal class ClickableTextContent(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val text: String
) {
    @Composable
    operator fun invoke(theme: AppTheme) {
        val builder = AnnotatedString.Builder()
        // pushStyle returns the index of the style it opens, and the pop in finally closes that
        // same style even if append throws, so no span is left open.
        val underlineStart = builder.pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
        try {
            builder.append(text)
        } finally {
            builder.pop(underlineStart)
        }
        Text(
            text = builder.toAnnotatedString(),
            modifier = modifier.clickable { onClick() },
            style = AppTheme.typography.body.copy(color = AppTheme.colors.text.action)
        )
    }
}
