package app.ui2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The progress indicator of [Divider] with the given stroke [thickness] in the given [color]. */
@Composable
fun Divider(modifier: Modifier = Modifier, thickness: Dp, color: Color) {
    CircularProgressIndicator(modifier = modifier, strokeWidth = thickness, color = color)
}
