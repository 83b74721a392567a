package app.account.validation

/**
 * A collection of regular expression patterns used to validate names.
 */
internal object NamePatterns {

    /**
     * Matches letters, spaces, commas, periods and apostrophes of various kinds.
     */
    val NAME_PATTERN = Regex("[\\p{L} ,.'’]+")

}
