package text.segment

/**
 * Locates segment boundaries in a text.
 */
interface BoundaryFinder {

    /**
     * Finds the previous start boundary that is less than the given character offset.
     *
     * @param offset a character offset. Must be larger than or equal to zero and smaller than or
     *               equal to text.length()
     * @return a character offset in the text.
     */
    fun previousStartBoundary(offset: Int): Int

    /**
     * Finds the next start boundary that is greater than the given character offset.
     *
     * @param offset a character offset. Must be larger than or equal to zero and smaller than or
     *               equal to text.length()
     * @return a character offset in the text.
     */
    fun nextStartBoundary(offset: Int): Int

    /**
     * Finds the previous end boundary that is less than the given character offset.
     *
     * @param offset a character offset. Must be larger than or equal to zero and smaller than or
     *               equal to text.length()
     * @return a character offset in the text.
     */
    fun previousEndBoundary(offset: Int): Int

    /**
     * Finds the end segment boundary that is greater than the given character offset.
     *
     * @param offset a character offset. Must be larger than or equal to zero and smaller than or
     *               equal to text.length()
     * @return a character offset in the text.
     */
    fun nextEndBoundary(offset: Int): Int
}
