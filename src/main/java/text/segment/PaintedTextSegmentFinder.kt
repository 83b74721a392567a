/*
 * Overrides only the next-end and previous-start lookups, passing the paint, the whole text, its
 * length and the offset to a cursor helper; the other two lookups are left to
 * AbstractBoundaryFinder.
 */
package text.segment

import android.text.TextPaint

import app.views.NextTextCursor
import app.views.PreviousTextCursor

import boundary.AbstractBoundaryFinder

/**
 * Finds segment boundaries of [text] as measured with [paint].
 */
class PaintedTextSegmentFinder(private val text: CharSequence, private val paint: TextPaint):
    AbstractBoundaryFinder() {

    override fun nextEndBoundary(offset: Int): Int =
        NextTextCursor.find(paint, text, text.length, offset)

    override fun previousStartBoundary(offset: Int): Int =
        PreviousTextCursor.find(paint, text, text.length, offset)

}
