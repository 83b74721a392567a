package app.panel.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The rounded shape of input fields and option rows; usable as a Shape itself or through shape.
 */
object DefaultFieldShape : Shape by RoundedCornerShape(8.dp) {
    val shape: Shape get() = this
}
