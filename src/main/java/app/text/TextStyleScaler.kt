package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** Text styles as the user's font scale allows them to grow. */
object TextStyleScaler {
    /** [typography], its font size kept from growing past [maxFontScale] times its size (0: no limit). */
    @Composable
    fun scaled(typography: TextStyle, maxFontScale: Float = 0f): TextStyle = adjustTextStyle(typography, maxFontScale)
}
