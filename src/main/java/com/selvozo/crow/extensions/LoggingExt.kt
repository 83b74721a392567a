/*
 * Builds a log tag from the runtime class's simple name, cut to 23 characters.
 */
package com.selvozo.crow.extensions

internal val Any.TAG: String get() = javaClass.simpleName.take(23)
