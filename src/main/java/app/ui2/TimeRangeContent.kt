/*
 * Appends to a caller-owned builder up to three spans, all scaled to textSize: the text before the
 * first digits:digits time in body style, that time in emphasized body style, and the text after
 * the last time in body style.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.panel.ui.AppTheme
import app.text.TextStyleScaler

internal class TimeRangeContent(
    private val text: String,
    private val builder: AnnotatedString.Builder,
    private val textSize: Float
) {
    @Composable
    operator fun invoke(theme: AppTheme) {
        // For "Closes at 18:30 today" the split gives "Closes at " and " today", and the match is
        // "18:30"; with no match only the whole text is appended and the time span is empty.
        val timeRegex = Regex("""\d+:\d+""")
        // Text around the first time value, split at every time value
        val values = timeRegex.split(text)
        val time = timeRegex.find(text)?.groups?.firstOrNull()?.value.orEmpty()
        val first = values.first()
        val scaledBodyStyle = TextStyleScaler.textSize(AppTheme.typography.body, textSize)
        // Each pop in finally closes the style it pushed even if append throws, which keeps the
        // shared builder's style stack balanced.
        val spanStart = builder.pushStyle(scaledBodyStyle.toSpanStyle())
        try {
            builder.append(first)
        } finally {
            builder.pop(spanStart)
        }
        val scaledTimeStyle = TextStyleScaler.textSize(AppTheme.typography.bodyEmphasis, textSize)
        val timeStart = builder.pushStyle(scaledTimeStyle.toSpanStyle())
        try {
            builder.append(time)
        } finally {
            builder.pop(timeStart)
        }
        if (values.size > 1) {
            val scaledBodyStyle = TextStyleScaler.textSize(AppTheme.typography.body, textSize)
            val lastStart = builder.pushStyle(scaledBodyStyle.toSpanStyle())
            try {
                builder.append(values.last())
            } finally {
                builder.pop(lastStart)
            }
        }
    }
}
