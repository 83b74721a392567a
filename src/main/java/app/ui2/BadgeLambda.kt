/*
 * Draws one tinted icon of a fixed size as a composable box content lambda, with its size, painter
 * and tint held as constructor state.
 */
package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

internal class BadgeLambda(private val width: Dp, private val painter: Painter, private val color: Color) : @Composable (BoxScope) -> Unit {

    @Composable
    override operator fun invoke(scope: BoxScope) {
        run {
            // A single Dp passed to size sets both width and height, so the badge is always
            // square.
            val modifier = Modifier.size(width)
            Icon(this.painter, null, modifier, this.color)
        }
    }
}
