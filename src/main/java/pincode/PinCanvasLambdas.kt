/*
 * Builds the two draw blocks for one PIN dot, and both read the same animation progress running
 * from 0 to 1. One strokes a 1 dp outline while the dot is not fully filled. The other sweeps a
 * filled pie clockwise from the top as progress grows.
 */
package pincode

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

object PinCanvasLambdas {
    // Outline of an empty dot, drawn until the dot is filled completely.
    fun CanvasLambda1(color: Color, pin_color_animation: State<Float>): DrawScope.() -> Unit {
        // The State is read inside the draw block, so progress changes redraw the canvas without
        // recomposing the caller.
        return {
            if (pin_color_animation.value < 1.0f) {
                drawCircle(
                    color = color,
                    style = Stroke(width = 1.dp.toPx())
                )
            }
        }
    }

    // Fill of an entered dot, growing with the animation.
    fun CanvasLambda(
        color: Color,
        pin_color_animation: State<Float>): DrawScope.() -> Unit {
        return {
            if (pin_color_animation.value > 0.0f) {
                // At progress 0.5 the sweep is 180 degrees, a half disc, and at 1.0 it becomes a
                // full circle starting at -90, the top.
                drawArc(
                    color = color,
                    startAngle = -90.0f,
                    sweepAngle = 360 * pin_color_animation.value,
                    useCenter = true
                )
            }
        }
    }
}
