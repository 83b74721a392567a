/*
 * Shows text through Material Text. The annotated string is assembled by StyledTextContent, which
 * writes into a builder at the given font size inside JupiterContext. The remaining style and
 * layout options are passed to Text as they are.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.panel.ui.JupiterContext
import app.design.JupiterContextScope

class JupiterTextContent(
    val text: String,
    val fontSize: Float,
    val modifier: Modifier,
    val color: Color,
    val textAlign: TextAlign,
    val lineHeight: TextUnit,
    val overflow: TextOverflow,
    val maxLines: Int
) {
    @Composable
    operator fun invoke(contentScope: JupiterContextScope) {
        Text(
            AnnotatedString.Builder().apply {
                // Captured under another name because inside the JupiterContext lambda `this`
                // becomes the context receiver, not the builder.
                val builder = this
                // The text reaches the builder only through StyledTextContent, since this class
                // adds no spans of its own.
                JupiterContext { StyledTextContent(text, builder, fontSize)(this) }
            }.toAnnotatedString(),
            modifier,
            color = color,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines
        )
    }
}
