/*
 * Wraps one read-only value of any type, nullable types included.
 */
package app.holder

class ValueHolder<T>(
    val value: T
)
