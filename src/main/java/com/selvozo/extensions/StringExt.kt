/*
 * String helpers: one trims spaces and control characters, the other appends a suffix only to
 * non-empty strings.
 */
package com.selvozo.extensions

val String.trimmedString: String
    get() = this.trim { it <= ' ' }

inline fun String.notEmptyWithSuffix(string: String): String {
    return if (length > 0) {
        this + string
    } else {
        this
    }
}
