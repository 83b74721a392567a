/*
 * Mutable count starting at zero; its equality and hash change whenever count changes.
 */
package app.util.counter

data class DeltaCounter(var count: Int = 0)
