package formatting

/**
 * Small number-to-text helpers for labels.
 */
object IntStrings {
    /**
     * The number as a suffix to append to a label: the delimiter, then the number
     * (2 and " " give " 2", so "Kitchen" + suffix reads "Kitchen 2").
     */
    @JvmStatic
    fun intWithSuffix(value: Int, delimiter: String): String = delimiter + value
}
