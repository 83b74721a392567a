/*
 * Holds one sensor message with its text style, color and test tag.
 */
package app.temperatures.details

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class TemperatureDetailsSensorMessage(
    val message: String,
    val style: TextStyle,
    val textColor: Color,
    val testTag: String,
)
