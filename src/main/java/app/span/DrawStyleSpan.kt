/*
 * Carries a Compose DrawStyle onto Android text painting: Fill makes glyphs filled, while Stroke
 * makes them outlined and copies width, miter, join and cap onto the paint.
 */
package app.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

internal class DrawStyleSpan(
	val style: DrawStyle
): CharacterStyle(), UpdateAppearance {
	override fun updateDrawState(p: TextPaint?) {
		p?.apply {
			// The span's style is named through this@DrawStyleSpan because, inside apply, a bare
			// style means the TextPaint's own style field.
			when(val drawStyle = this@DrawStyleSpan.style) {
				Fill -> style = Paint.Style.FILL
				is Stroke -> run {
					style = Paint.Style.STROKE
					strokeWidth = drawStyle.width
					strokeMiter = drawStyle.miter
					// Join and cap values outside the three listed ones fall back to MITER and
					// BUTT.
					strokeJoin = when (drawStyle.join) {
						StrokeJoin.Miter -> Paint.Join.MITER
						StrokeJoin.Round -> Paint.Join.ROUND
						StrokeJoin.Bevel -> Paint.Join.BEVEL
						else -> Paint.Join.MITER
					}
					strokeCap = when (drawStyle.cap) {
						StrokeCap.Butt -> Paint.Cap.BUTT
						StrokeCap.Round -> Paint.Cap.ROUND
						StrokeCap.Square -> Paint.Cap.SQUARE
						else -> Paint.Cap.BUTT
					}
					pathEffect = null
				}
			}
		}
	}
}
