package app.util

/**
 * Joins display texts with a separator, leaving out parts that are null or empty.
 */
object CompositionHelper {

    fun join(first: String?, separator: String, second: String?): String =
        listOfNotNull(first, second).filter { it.isNotEmpty() }.joinToString(separator)
}
