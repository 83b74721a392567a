/*
 * Draws a button body by hand: a filled rectangle inset by buttonCurveRadius on each side, plus
 * curves and triangles linking its corners to the left and right edge midpoints, then the text
 * centred on top in white. Construction reads the fill colour from a styleable attribute and
 * prepares the fill paint, path and font-based text paint.
 */
package com.selvozo.ui.widget

import res.Styleables

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.selvozo.R

class CustomArcButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    lateinit var paint: Paint
    lateinit var path: Path
    lateinit var textPaint : Paint
    init {
        var fontColor: String? = null
        context.obtainStyledAttributes(attrs, Styleables.ArcButtonStyleable, 0, 0).apply {
            try {

                // getString returns null when the attribute is not set, so fontColor stays null
                // and paint keeps its default colour.
                fontColor = getString(0)
            } finally {
                recycle()
            }
        }

        paint = Paint()
        paint.style = Paint.Style.FILL
        fontColor?.let {
            // parseColor throws IllegalArgumentException for a string it cannot parse, which makes
            // construction of the view fail.
            val parsedFontColor = Color.parseColor(it)
            paint.color = parsedFontColor
        }
        paint.strokeWidth = 5f


        path = Path()
        path.fillType = Path.FillType.WINDING
        val baseFont: Typeface? = ResourcesCompat.getFont(getContext(), R.font.panel_typography_font_0004)
        textPaint = Paint().apply {
            typeface =  baseFont
            // The this@CustomArcButton qualifier reads the button's text size, because a plain
            // textSize inside apply would refer to the Paint.
            textSize = this@CustomArcButton.textSize
            textAlign = Paint.Align.CENTER
            color = Color.WHITE
        }
    }

    // Constants for the shape and size
    private val buttonCurveRadius = 65f

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the centered rectangle
        val left = buttonCurveRadius
        val top = 0f
        // For a 300 by 100 button, left is 65 and right is 235, so the rectangle spans x 65 to 235
        // over the full height.
        val right = width - buttonCurveRadius
        val bottom = height.toFloat()
        canvas.drawRect(left, top, right, bottom, paint)

        // Draw the curved right and left edges
        path.moveTo(right, top)
        // The control point at the outer corner bends the curve from the rectangle's corner out to
        // the edge midpoint.
        path.quadTo(width.toFloat(), top, width.toFloat(), height / 2f)
        canvas.drawPath(path, paint)

        path.moveTo(right, bottom)
        path.quadTo(width.toFloat(), bottom, width.toFloat(), height / 2f)
        canvas.drawPath(path, paint)

        path.moveTo(left, top)
        path.quadTo(0f, top, 0f, height / 2f)
        canvas.drawPath(path, paint)

        path.moveTo(left, bottom)
        path.quadTo(0f, bottom, 0f, height / 2f)
        canvas.drawPath(path, paint)

        // Draw the triangles that fill the right and left ends
        path.moveTo(right, top)
        path.lineTo(right, top)
        path.lineTo(width.toFloat(), height / 2f)
        path.lineTo(right, bottom)
        path.close()
        canvas.drawPath(path, paint)

        path.moveTo(left, top)
        path.lineTo(left, top)
        path.lineTo(0f, height / 2f)
        path.lineTo(left, bottom)
        path.close()
        canvas.drawPath(path, paint)

        // Display the content text in the center of the button

        val xPos = (width / 2f)
        // Subtracting half of descent plus ascent centres the glyphs vertically: with ascent -30,
        // descent 8 and height 100, yPos is 50 + 11 = 61.
        val yPos = ((height / 2f) - ((textPaint.descent() + textPaint.ascent()) / 2f))
        canvas.drawText(text.toString(), xPos, yPos, textPaint)
    }
}
