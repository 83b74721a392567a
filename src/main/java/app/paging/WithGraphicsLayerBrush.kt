package app.paging

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Clips this element and what it draws to [shape] in its graphics layer (to its bounds by default).
 */
fun Modifier.withGraphicsLayerBrush(shape: Shape = RectangleShape): Modifier = clip(shape)
