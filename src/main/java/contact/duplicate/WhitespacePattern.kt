/*
 * Holds a precompiled pattern that matches runs of one or more whitespace characters.
 */
package contact.duplicate

import java.util.regex.Pattern

internal object WhitespacePattern {

    private val pattern: Pattern = Pattern.compile("\\s+", 0)
}
