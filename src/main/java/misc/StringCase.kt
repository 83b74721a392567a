/*
 * Upper-cases the first character when it is lower case, in the default locale, so "abc" becomes
 * "Abc"; the rest is kept.
 */
package misc

import java.util.Locale

fun String.capitalizeFirst(): String {
    if (length > 0) {
        val firstChar = get(0)
        val newText = if (firstChar.isLowerCase()) {
            firstChar.titlecase(Locale.getDefault())
        } else {
            firstChar.toString()
        } + substring(1)
        return newText
    }
    // An empty string comes back unchanged.
    return this
}

/** [capitalizeFirst] called with the text as its argument. */
@JvmName("capitalizeFirstOf")
fun capitalizeFirst(text: String): String = text.capitalizeFirst()
