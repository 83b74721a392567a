package text.segment

import boundary.AbstractBoundaryFinder

import java.text.BreakIterator

/**
 * Finds segment boundaries with a character [BreakIterator].
 */
class BreakIteratorSegmentFinder(sequence: CharSequence) :
    AbstractBoundaryFinder() {
    /**
     * Character breaks keep a surrogate pair or combining sequence whole, so no boundary falls
     * inside one.
     */
    private val iterator = BreakIterator.getCharacterInstance().apply {
        // The text is read once as a String, so later edits to a mutable sequence are not seen.
        setText(sequence.toString())
    }

    /**
     * Finds the end segment boundary that is greater than the given character offset.
     *
     * @param offset a character offset. Must be larger than or equal to zero and smaller than or
     *              equal to text.length()
     * @return a character offset in the text, or [BreakIterator.DONE] if there is none.
     */
    override fun nextEndBoundary(offset: Int): Int =
        iterator.following(offset)

    /**
     * Finds the start segment boundary that is less than the given character offset.
     *
     * @param offset a character offset. Must be larger than or equal to zero and smaller than or
     *              equal to text.length()
     * @return a character offset in the text, or [BreakIterator.DONE] if there is none.
     */
    override fun previousStartBoundary(offset: Int): Int =
        iterator.preceding(offset)
}
