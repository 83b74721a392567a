/*
 * Forwards each of the four SegmentFinder lookups unchanged to the wrapped SegmentBoundaryFinder,
 * so Android text APIs that take a SegmentFinder can use it; offsets and results pass through
 * without any translation.
 */
package text.segment

import android.text.SegmentFinder

/**
 * Exposes a [SegmentBoundaryFinder] as an [android.text.SegmentFinder].
 */
class SegmentFinderAdapter(private val boundaries: SegmentBoundaryFinder) : SegmentFinder() {
    override fun previousStartBoundary(offset: Int): Int =
        boundaries.previousStartBoundary(offset)

    override fun nextStartBoundary(offset: Int): Int =
        boundaries.nextStartBoundary(offset)

    override fun previousEndBoundary(offset: Int): Int =
        boundaries.previousEndBoundary(offset)

    override fun nextEndBoundary(offset: Int): Int =
        boundaries.nextEndBoundary(offset)
}
