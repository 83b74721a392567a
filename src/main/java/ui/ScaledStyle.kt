package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle

/**
 * [style] with its text growing with the system font scale up to [maxFontScale] and no further.
 */
@Composable
@ReadOnlyComposable
fun scaledStyle(style: TextStyle, maxFontScale: Float): TextStyle {
    val fontScale = LocalDensity.current.fontScale
    return if (fontScale > maxFontScale && style.fontSize.isSp) {
        style.copy(fontSize = style.fontSize * (maxFontScale / fontScale))
    } else {
        style
    }
}
