/*
 * Callable holder that draws optional text in the primary text colour, choosing its style and
 * bottom padding from the expanded flag and the hint.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

internal class OptionalText(
    private val text: String?,
    private val isExpanded: Boolean,
    private val hint: String,
    private val theme: AppTheme
) {
    @Composable
    operator fun invoke() {
        // A null text emits nothing at all.
        val t = text ?: return
        // Body style is used when expanded or when hint is non-empty. Hint style applies only when
        // collapsed with an empty hint.
        val style = (
            if (isExpanded || hint.length > 0) theme.typography.body
            else theme.typography.hint
        )
        val color = theme.colors.text.primary
        val modifier = androidx.compose.ui.Modifier.padding(bottom = if (isExpanded) 8.dp else 0.dp)
        androidx.compose.material3.Text(text = t, modifier = modifier, color = color, style = style)
    }
}
