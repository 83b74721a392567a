/*
 * Holds five Compose colours as one value-compared, copyable data class.
 */
package app.home

import androidx.compose.ui.graphics.Color

data class ColorConfig(val property: Color, val status: Color, val warning: Color, val icon: Color, val background: Color)
