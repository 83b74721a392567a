/*
 * Appends detail text to a builder, with the text around the number in the value style and the
 * number itself in the label style.
 */
package app.fenlaro

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.withStyle
import app.panel.ui.AppTheme

@Composable
internal fun SubtitleTextBuilder(
    builder: androidx.compose.ui.text.AnnotatedString.Builder,
    parts: List<String>,
    value: String,
) {
    val jupiterContext = AppTheme
    builder.withStyle(jupiterContext.typography.value.toSpanStyle()) {
        builder.append(parts.first())
    }
    builder.withStyle(jupiterContext.typography.label.toSpanStyle()) {
        builder.append(value)
    }
    builder.withStyle(jupiterContext.typography.value.toSpanStyle()) {
        // When the detail had no digits, the split yields one part, already appended, so nothing
        // more is added.
        builder.append(if (parts.size > 1) parts.last() else "")
    }
}
