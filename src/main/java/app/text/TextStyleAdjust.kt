package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.times

/**
 * [style] with its font size kept from growing past [maxFontScale] times the given size when the
 * user's font scale is larger; a [maxFontScale] of 0 leaves the style as it is.
 */
@Composable
fun adjustTextStyle(style: TextStyle, maxFontScale: Float): TextStyle {
    val fontScale = LocalDensity.current.fontScale
    if (maxFontScale <= 0f || fontScale <= maxFontScale || !style.fontSize.isSp) return style
    return style.copy(fontSize = (maxFontScale / fontScale) * style.fontSize)
}
