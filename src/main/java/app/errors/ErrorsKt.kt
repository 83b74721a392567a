/*
 * Throw helpers for argument and state errors; failIllegalArgument's Nothing type lets callers use
 * it as an expression, unlike the Unit ones.
 */
package app.errors

internal fun throwIllegalArgument(message: String): Unit = throw IllegalArgumentException(message)

internal fun failIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

internal fun throwIllegalState(message: String): Unit = throw IllegalStateException(message)
