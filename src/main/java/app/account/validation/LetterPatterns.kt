package app.account.validation

/**
 * A collection of regular expression patterns used to validate names.
 */
internal object LetterPatterns {

    /**
     * Matches any string that contains only Latin letters (uppercase or lowercase, including accented ones).
     */
    val LETTERS_ONLY = Regex("^[A-Za-z\u00c0-\u00d6\u00d8-\u00f6\u00f8-\u00ff]+$")

    /** Matches a single Latin letter, including accented ones. */
    val LETTER = Regex("[A-Za-z\u00c0-\u00d6\u00d8-\u00f6\u00f8-\u00ff]")

}
