package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.roundToInt

internal class IndentSpan(
	val start: Float,
	val end: Float,
	offset: Float,
	val brush: Density,
	width: Float
): LeadingMarginSpan {

    /**
     * Both sides are rounded before subtracting, e.g. width 10.4, start 3, offset 9.6 gives 10 -
     * 13 = -3.
     */
    private val indent = (width.roundToInt() - (start + offset).roundToInt())

    override fun drawLeadingMargin(
        c: Canvas?, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if (c == null) return
        // Only the line whose start offset equals this span's start is handled; text must be
        // Spanned.
        if ((text as Spanned).getSpanStart(this) != start) return
        // The indent is blank space reserved by getLeadingMargin, so nothing is drawn and the
        // paint keeps its alpha for the line's text.
    }

    /**
     * Only a negative indent reserves margin, so -3 gives 3 px; zero or positive gives none.
     */
    override fun getLeadingMargin(first: Boolean): Int =
        if (indent >= 0) 0 else abs(indent)
}
