package app.common

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * An area of the start screen that lays its content out against its own measured size; content
 * sits at [contentAlignment], or centred when that is null.
 */
@Composable
fun StartContentArea(
    modifier: Modifier,
    contentAlignment: Alignment?,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    BoxWithConstraints(modifier = modifier, contentAlignment = contentAlignment ?: Alignment.Center) {
        content()
    }
}
