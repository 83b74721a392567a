package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * [style] with its font size (and line height) scaled down so that the system font scale counts
 * for at most [maxScale]; the style is returned unchanged when the system scale is not larger.
 */
@Composable
fun limitFontScale(style: TextStyle, maxScale: Float): TextStyle {
    val fontScale = LocalDensity.current.fontScale
    if (fontScale <= maxScale) return style
    val factor = maxScale / fontScale
    fun TextUnit.limited(): TextUnit = if (isSp) this * factor else this
    return style.copy(fontSize = style.fontSize.limited(), lineHeight = style.lineHeight.limited())
}
