/*
 * Draws one dot per PIN slot in a single row, scaled down when the row would not fit the available
 * width. Each slot gets its own animated progress toward 1 when filled and 0 when empty, running
 * 200 ms. Two stacked canvases read that progress through PinCanvasLambdas, so the outline fades
 * out and the fill sweeps in as digits are entered or deleted.
 */
package pincode

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.panel.ui.AppTheme

class PinDotsContent(
    pin: List<String?>,
    theme: AppTheme
) {
    private val pin: List<String?>
    private val theme: AppTheme

    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        val maxDotSize = 24.dp
        // Each dot takes its size plus an equal gap; the dots shrink when the row would not fit.
        val requiredWidth = (maxDotSize + maxDotSize) * pin.size - maxDotSize
        // With 4 slots requiredWidth is 48 * 4 - 24 = 168 dp, so at maxWidth 140 dp the scale is
        // 140 / 168 ≈ 0.83 and dots and gaps become 20 dp. An empty list gives a negative
        // requiredWidth and keeps full size.
        val defaultSize = (if (boxWithConstraintsScope.maxWidth > requiredWidth) 1.0f
            else boxWithConstraintsScope.maxWidth / requiredWidth) * maxDotSize
        // The gap equals the dot size, which is the layout requiredWidth assumes.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(defaultSize),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val outlineColor = theme.colors.content.tertiary
            val fillColor = theme.colors.content.primary
            for (i in pin.indices) {
                // Each slot animates toward 1 when it holds a digit and 0 when it is null, and
                // both canvases below share this one State.
                val pin_color_animation = animateFloatAsState(
                    if (pin[i] == null) 0.0f else 1.0f,
                    tween(
                        200,
                        easing = FastOutLinearInEasing
                    ),
                    label = "pin_color_animation"
                )
                // Both canvases have the same size and stack in the Box, so the fill drawn second
                // paints over the outline.
                Box(contentAlignment = Alignment.BottomEnd, modifier = Modifier) {
                    Canvas(
                        modifier = Modifier.size(defaultSize),
                        onDraw = remember(pin_color_animation, outlineColor) {
                            PinCanvasLambdas.CanvasLambda1(outlineColor, pin_color_animation)
                        }
                    )
                    Canvas(
                        modifier = Modifier.size(defaultSize),
                        onDraw = remember(pin_color_animation, fillColor) {
                            PinCanvasLambdas.CanvasLambda(fillColor, pin_color_animation)
                        }
                    )
                }
            }
        }
    }

    init {
        this.pin = pin
        this.theme = theme
    }
}
